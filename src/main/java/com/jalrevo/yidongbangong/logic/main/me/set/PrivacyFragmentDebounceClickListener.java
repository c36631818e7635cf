/*
 * A second debounced listener for the privacy screen. Like PrivacyFragmentClickListener, it sends
 * each accepted click to PrivacyFragment.onClick, so both lead to the same handler.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyFragmentDebounceClickListener extends DebouncingOnClickListener {
    final PrivacyFragment_ViewBinding binding;
    final PrivacyFragment fragment;

    PrivacyFragmentDebounceClickListener(PrivacyFragment_ViewBinding binding, PrivacyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
