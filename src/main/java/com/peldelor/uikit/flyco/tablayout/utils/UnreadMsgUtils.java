package com.peldelor.uikit.flyco.tablayout.utils;

import com.peldelor.uikit.R;
import com.peldelor.uikit.flyco.tablayout.widget.MsgView;

/**
 * Puts an unread count on a badge.
 */
public class UnreadMsgUtils {

    /**
     * Shows the count on the badge, "99+" above 99. Callers hide the badge when there is none.
     */
    public static void show(MsgView msgView, int num) {
        msgView.setText(num > 99 ? msgView.getResources().getString(R.string.uikit_msg_more) : String.valueOf(num));
    }
}
