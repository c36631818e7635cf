package com.jalrevo.yidongbangong.logic.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same routing as KeyboardEmojiClickListener; the clicked view tells onViewClicked which control
 * was tapped.
 */
class SendClickListener extends DebouncingOnClickListener {

    final ChatFragment fragment;
    final ChatFragment_ViewBinding binding;

    SendClickListener(ChatFragment_ViewBinding chatFragment_viewBinding, ChatFragment chatFragment) {
        binding = chatFragment_viewBinding;
        this.fragment = chatFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
