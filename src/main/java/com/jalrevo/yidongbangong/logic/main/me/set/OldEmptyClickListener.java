/*
 * ButterKnife debounced listener that passes each accepted click straight to
 * PasswordFragment.onClick, which switches on the view id; the stored binding is not read here.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OldEmptyClickListener extends DebouncingOnClickListener{
    final PasswordFragment fragment;
    final PasswordFragment_ViewBinding binding;

    OldEmptyClickListener(PasswordFragment_ViewBinding binding, PasswordFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
