/*
 * Debounced click listener for the privacy screen. Butter Knife filters quick repeat taps, and
 * every accepted click is forwarded to PrivacyFragment.onClick with the clicked view.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyFragmentClickListener extends DebouncingOnClickListener {
    final PrivacyFragment_ViewBinding binding;
    final PrivacyFragment fragment;

    PrivacyFragmentClickListener(PrivacyFragment_ViewBinding binding, PrivacyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
