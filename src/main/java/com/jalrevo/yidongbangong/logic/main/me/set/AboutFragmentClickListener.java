package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener for the About screen. Butter Knife filters quick repeat taps, and every
 * accepted click is forwarded to AboutFragment.onClick with the clicked view.
 */
class AboutFragmentClickListener extends DebouncingOnClickListener {
    final AboutFragment_ViewBinding binding;
    final AboutFragment fragment;

    AboutFragmentClickListener(AboutFragment_ViewBinding binding, AboutFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
