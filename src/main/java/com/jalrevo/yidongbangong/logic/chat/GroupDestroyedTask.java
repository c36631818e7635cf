/*
 * Runs on the UI thread, posted by GroupEventListener.onGroupDestroyed. It acts only when the
 * fragment's userId equals the id given to create, which that listener fills with the group id. In
 * that case it shows the group_is_destroyed toast and closes the hosting activity.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.app.Activity;

import com.jalrevo.yidongbangong.R;

final class GroupDestroyedTask implements Runnable {
    private final GroupEventListener owner;
    private final String memberId;

    private GroupDestroyedTask(GroupEventListener owner, String memberId) {
        this.owner = owner;
        this.memberId = memberId;
    }

    public static Runnable create(GroupEventListener owner, String memberId) {
        return new GroupDestroyedTask(owner, memberId);
    }

    @Override
    public void run() {
        if (owner.fragment.userId.equals(memberId)) {
            owner.fragment.showToast(owner.fragment.getResources().getString(R.string.group_is_destroyed));
            Activity activity = owner.fragment.getActivity();
            // The activity is null once the fragment is detached, and finishing an activity that
            // is already finishing is skipped.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
