/*
 * Debounced listener for PhoneFragment2 that passes the clicked view to the fragment's onClick,
 * where the view id decides the action; the binding field is kept but unused here.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneFragment2EmptyClickListener extends DebouncingOnClickListener{
    final PhoneFragment2 fragment;
    final PhoneFragment2_ViewBinding binding;

    PhoneFragment2EmptyClickListener(PhoneFragment2_ViewBinding binding, PhoneFragment2 target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
