package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener for the settings screen. Butter Knife filters quick repeat taps, and
 * each accepted click is forwarded to SetFragment.onClick with the clicked view.
 */
class SetFragmentClickListener extends DebouncingOnClickListener {
    final SetFragment_ViewBinding binding;
    final SetFragment fragment;

    SetFragmentClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
