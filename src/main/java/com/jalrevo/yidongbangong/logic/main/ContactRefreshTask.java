/*
 * Redraws two of MainActivity's tab badges from counts kept in preferences: tab 1 shows the
 * new-contact count and tab 2 shows the sum of the notice and meeting counts. It runs on the UI
 * thread through MainActivity.refreshContactBadge.
 */
package com.jalrevo.yidongbangong.logic.main;

import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.jalrevo.yidongbangong.OAApplication;

final class ContactRefreshTask implements Runnable {

    private final MainActivity activity;

    private ContactRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new ContactRefreshTask(activity);
    }

    @Override
    public void run() {
        // Missing keys read as 0, which hides the badge; the preference keys match the broadcast
        // action names ActionReceiver listens for.
        int newContactCount = (int) PreferenceUtils.get(OAApplication.getAppContext(),
                "action_update_new_contact_count", 0);
        if (newContactCount <= 0) {
            activity.setBadgeCount(1, 0);
        } else {
            activity.setBadgeCount(1, (newContactCount));
        }

        int noticeCount = (int) PreferenceUtils.get(OAApplication.getAppContext(),
                "action_update_notice_count",0);
        int meetingCount = (int) PreferenceUtils.get(OAApplication.getAppContext(),
                "action_update_meeting_count",0);
        // For example, 2 notices and 3 meetings give 5 on tab 2, while 0 and 0 hide that badge.
        int totalCount = noticeCount + meetingCount;
        if (totalCount <= 0) {
            activity.setBadgeCount(2, 0);
        } else {
            activity.setBadgeCount(2, (totalCount));
        }
    }
}
