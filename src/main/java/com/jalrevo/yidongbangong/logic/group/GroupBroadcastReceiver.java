/*
 * Receives contact broadcasts for a GroupFragment and routes them by the "message" extra. A
 * contact-list update reloads contacts through the fragment's presenter, and a friend-request
 * notification refreshes adapter item 1. Other messages and other actions are ignored.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GroupBroadcastReceiver extends BroadcastReceiver {
    final GroupFragment fragment;

    GroupBroadcastReceiver(GroupFragment groupFragment) {
        this.fragment = groupFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both actions lead into one switch, so the outcome depends only on the message extra, not
        // on which of the two actions arrived.
        if ("action_update_new_contact_count".equals(intent.getAction()) || "action_update_contact_list".equals(intent.getAction())) {
            String stringExtra = intent.getStringExtra("message");
            switch (stringExtra) {
                case "action_update_contact_list":
                    ((GroupPresenter) fragment.presenter).loadContacts();
                    return;
                case "AddFriendApplyNotification":
                    fragment.adapter.notifyItemChanged(1);
                    return;
                default:
                    return;
            }
        }
    }
}
