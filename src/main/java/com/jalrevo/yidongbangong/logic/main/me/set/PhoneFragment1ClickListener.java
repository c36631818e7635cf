/*
 * Debounced click listener that forwards to PhoneFragment1.onClick, where the view id chooses the
 * action; rapid repeat clicks are dropped by the ButterKnife base class.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneFragment1ClickListener extends DebouncingOnClickListener{
    final PhoneFragment1 fragment;
    final PhoneFragment1_ViewBinding binding;

    PhoneFragment1ClickListener(PhoneFragment1_ViewBinding binding, PhoneFragment1 target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
