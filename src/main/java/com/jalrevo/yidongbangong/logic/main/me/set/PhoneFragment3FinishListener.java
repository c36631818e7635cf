/*
 * ButterKnife debounced listener that hands each accepted click to PhoneFragment3.onClick, which
 * switches on the view id; the binding field is not read here.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneFragment3FinishListener extends DebouncingOnClickListener{
    final PhoneFragment3 fragment;
    final PhoneFragment3_ViewBinding binding;

    PhoneFragment3FinishListener(PhoneFragment3_ViewBinding binding, PhoneFragment3 target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
