/*
 * Debounced click listener for PasswordFragment that hands the clicked view to the fragment's
 * onClick, where the view id decides what happens; the binding reference is only stored.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPassword2EmptyClickListener extends DebouncingOnClickListener{
    final PasswordFragment fragment;
    final PasswordFragment_ViewBinding binding;

    NewPassword2EmptyClickListener(PasswordFragment_ViewBinding binding, PasswordFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
