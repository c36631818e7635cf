/*
 * Sends any click on the view it is attached to on to CropActivity.saveCroppedImage, ignoring
 * which view was clicked.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final CropActivity activity;

    SubmitClickListener(CropActivity activity) {
        this.activity = activity;

    }
    @Override
    public void onClick(View v) {
        activity.saveCroppedImage();
    }
}
