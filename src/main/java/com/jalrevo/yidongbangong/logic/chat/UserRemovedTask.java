/*
 * Posted to the UI thread by GroupEventListener.onUserRemoved. It reacts only when the id passed
 * in, a group id from that listener, equals fragment.userId. It then shows the user_is_out toast
 * and finishes the hosting activity, leaving the chat screen.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.app.Activity;

import com.jalrevo.yidongbangong.R;

final class UserRemovedTask implements Runnable {
    private final GroupEventListener owner;
    private final String memberId;

    private UserRemovedTask(GroupEventListener owner, String memberId) {
        this.owner = owner;
        this.memberId = memberId;
    }

    public static Runnable create(GroupEventListener owner, String memberId) {
        return new UserRemovedTask(owner, memberId);
    }

    @Override
    public void run() {
        if (owner.fragment.userId.equals(memberId)) {
            owner.fragment.showToast(owner.fragment.getResources().getString(R.string.user_is_out));
            Activity activity = owner.fragment.getActivity();
            // getActivity returns null after detach, so this guard avoids finishing a missing or
            // already finishing activity.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

    }
}
