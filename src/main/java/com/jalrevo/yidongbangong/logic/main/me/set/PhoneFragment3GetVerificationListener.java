/*
 * Debounced click listener that routes to PhoneFragment3.onClick, which tells this control apart
 * by its view id, so quick double taps reach the fragment only once.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneFragment3GetVerificationListener extends DebouncingOnClickListener{
    final PhoneFragment3 fragment;
    final PhoneFragment3_ViewBinding binding;

    PhoneFragment3GetVerificationListener(PhoneFragment3_ViewBinding binding, PhoneFragment3 target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
