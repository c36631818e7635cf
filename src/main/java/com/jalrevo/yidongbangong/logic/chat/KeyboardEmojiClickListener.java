/*
 * Sends a debounced click to ChatFragment.onViewClicked, which tells controls apart by the clicked
 * view. DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KeyboardEmojiClickListener extends DebouncingOnClickListener {

    final ChatFragment fragment;
    final ChatFragment_ViewBinding binding;

    KeyboardEmojiClickListener(ChatFragment_ViewBinding chatFragment_viewBinding, ChatFragment chatFragment) {
        binding = chatFragment_viewBinding;
        this.fragment = chatFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
