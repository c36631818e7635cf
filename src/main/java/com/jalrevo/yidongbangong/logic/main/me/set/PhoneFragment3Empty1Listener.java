/*
 * Debounced click listener that forwards to PhoneFragment3.onClick, which chooses the action by
 * view id; repeat clicks that arrive too quickly are dropped by the base class.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneFragment3Empty1Listener extends DebouncingOnClickListener{
    final PhoneFragment3 fragment;
    final PhoneFragment3_ViewBinding binding;

    PhoneFragment3Empty1Listener(PhoneFragment3_ViewBinding binding, PhoneFragment3 target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
