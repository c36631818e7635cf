/*
 * Debounced click listener (ButterKnife's base ignores rapid repeat clicks) that forwards to
 * PasswordFragment.onClick, which picks its action by view id; the binding field is stored but
 * never read.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPassword1EmptyClickListener extends DebouncingOnClickListener{
    final PasswordFragment fragment;
    final PasswordFragment_ViewBinding binding;

    NewPassword1EmptyClickListener(PasswordFragment_ViewBinding binding, PasswordFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
