/*
 * Click listener that keeps a binder and a conversation id. On each click it passes both, with the
 * clicked view, to the static Conversation1ViewBinder.onDeleteClick.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {
    private final Conversation1ViewBinder binder;
    private final String conversationId;

    private DeleteClickListener(Conversation1ViewBinder binder, String conversationId) {
        this.binder = binder;
        this.conversationId = conversationId;
    }

    public static View.OnClickListener create(Conversation1ViewBinder binder, String conversationId) {
        return new DeleteClickListener(binder, conversationId);
    }

    @Override
    public void onClick(View v) {
        Conversation1ViewBinder.onDeleteClick(binder, conversationId, v);
    }
}
