/*
 * Debounced click listener that forwards to PasswordFragment.onClick, which tells this control
 * apart by view id; the stored binding is not used here.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvRightClickListener extends DebouncingOnClickListener{
    final PasswordFragment fragment;
    final PasswordFragment_ViewBinding binding;

    TvRightClickListener(PasswordFragment_ViewBinding binding, PasswordFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
