/*
 * Opens the picker directly on click with the fragment's attachments. Its call matches
 * PickFileClickListener's argument for argument.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.weight.BaseClickListener;

class PickImageClickListener extends BaseClickListener {
    final WorkPublishFragment fragment;

    PickImageClickListener(WorkPublishFragment that) {
        this.fragment = that;
    }

    @Override
    public void onClick(View v) {
        UIHelper.pickImagesAlt(fragment, true, 1, fragment.attachments);
    }
}
