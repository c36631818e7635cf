/*
 * Debounced listener for PhoneFragment3 that passes the clicked view to the fragment's onClick,
 * where the view id picks the action; the binding reference is only stored.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneFragment3Empty2Listener extends DebouncingOnClickListener{
    final PhoneFragment3 fragment;
    final PhoneFragment3_ViewBinding binding;

    PhoneFragment3Empty2Listener(PhoneFragment3_ViewBinding binding, PhoneFragment3 target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
