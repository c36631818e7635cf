/*
 * Click handler for the share row that opens group creation through UIHelper with the fragment's
 * user and the fixed arguments 4 and null; user is null when the arguments carried none.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;

 final class ShareClickListener implements View.OnClickListener {

    private final RemarkFragment fragment;

    private ShareClickListener(RemarkFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RemarkFragment fragment) {
        return new ShareClickListener(fragment);
    }

    @Override
    public void onClick(View view) {

        UIHelper.openGroupCreateWithUser(4, fragment.user, null);

    }
}
