/*
 * Opens the same picker as the attachment notice's OK button, with the same arguments and the
 * fragment's attachments, but directly on click without the notice.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.weight.BaseClickListener;

class PickFileClickListener extends BaseClickListener {
    final WorkPublishFragment fragment;

    PickFileClickListener(WorkPublishFragment that) {
        this.fragment = that;
    }

    @Override
    public void onClick(View v) {
        UIHelper.pickImagesAlt(fragment, true, 1, fragment.attachments);
    }
}
