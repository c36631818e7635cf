package com.jalrevo.yidongbangong.logic.main;

import android.support.v4.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.jalrevo.yidongbangong.logic.conversation.ConversationFragment;

final class ConversationRefreshTask implements Runnable {

    private final MainActivity activity;

    private ConversationRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new ConversationRefreshTask(activity);
    }

    @Override
    public void run() {
        // The unread count across all conversations goes on tab 0; zero or less hides the badge.
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (count <= 0) {
            activity.setBadgeCount(0, 0);
        } else {
            activity.setBadgeCount(0, (count));
        }

        // Finds the current tab's fragment by tag. It refreshes the list only while the
        // conversations tab is showing.
        Fragment tabFragment = activity.getSupportFragmentManager().findFragmentByTag(activity.tabhost.getCurrentTabTag());
        if (tabFragment != null &&
                tabFragment instanceof ConversationFragment) {
            ((ConversationFragment) tabFragment).onConversationDeleted();
        }
    }
}
