/*
 * Reacts to crop view image events for CropActivity: a loaded image starts an animation on
 * mUCropView, and a failed load reports the exception and closes the activity. Rotate and scale
 * events are ignored.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kevin.crop.view.TransformImageListener;

class CropLoadCallback implements TransformImageListener {
  final CropActivity activity;

  CropLoadCallback(CropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onImageLoaded() {
    Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), 2131034129);
    animation.setAnimationListener(new CropAnimationListener(this));
    activity.mUCropView.startAnimation(animation);
  }

  @Override
  public void onRotate(float rotate) {

  }

  @Override
  public void onLoadFailure(Exception ex) {
    // Return the error
    activity.returnError(ex);
    // The activity is finished on every load failure, after returnError has been handed the
    // exception.
    activity.finish();
  }

  @Override
  public void onScale(float scale) {

  }
}
