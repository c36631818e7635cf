package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;
import android.view.animation.Animation;

/**
 * Fades the crop view in once the image has loaded: the view is shown when the animation starts,
 * and the image is fitted to the crop frame when it ends.
 */
class CropAnimationListener implements Animation.AnimationListener {
    final CropLoadCallback callback;

    CropAnimationListener(CropLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        callback.activity.mUCropView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.activity.cropView.wrapCropBounds();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
