/*
 * ButterKnife debounced listener that routes each accepted click to PhoneFragment2.onClick; the
 * fragment tells this control apart by its view id, and the stored binding is unused.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneFragment2NextClickListener extends DebouncingOnClickListener{
    final PhoneFragment2 fragment;
    final PhoneFragment2_ViewBinding binding;

    PhoneFragment2NextClickListener(PhoneFragment2_ViewBinding binding, PhoneFragment2 target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
