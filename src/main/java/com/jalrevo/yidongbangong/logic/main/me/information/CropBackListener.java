/*
 * Click listener that routes a tap to the crop activity's back handling, so the view acts like the
 * system back button.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;
import android.view.View.OnClickListener;

class CropBackListener implements OnClickListener{
    final CropActivity activity;

    CropBackListener(CropActivity cropActivity){
        super();
        this.activity = cropActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
