/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before it calls doClick. Each
 * click it accepts is passed on unchanged to AboutFragment.onClick, which then decides what to do
 * with it by the view.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutFragmentBindingClickListener extends DebouncingOnClickListener {
    final AboutFragment_ViewBinding binding;
    final AboutFragment fragment;

    AboutFragmentBindingClickListener(AboutFragment_ViewBinding binding, AboutFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
