/*
 * Receives the result of the bitmap load started by TransformImageView.setImageUri and passes it
 * back to that view. A loaded bitmap is shown and flagged for the next layout pass. A failure is
 * logged and forwarded to the view's listener.
 */
package com.kevin.crop.view;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.Log;

import com.kevin.crop.util.BitmapLoadCallback;

/**
 * Description: 完善图片加载的callback方法，然后调用TransformImageView的方法
 */
class ImageLoadCallback implements BitmapLoadCallback {

    final TransformImageView view;

    ImageLoadCallback(TransformImageView transformImageView) {
        this.view = transformImageView;
    }

    @Override
    public void onBitmapLoaded(@NonNull Bitmap bitmap) {
        // Set before setImageBitmap so the next onLayout recomputes image bounds even when the
        // view size did not change.
        view.loaded = true;
        view.setImageBitmap(bitmap);
        view.invalidate();
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e(TransformImageView.TAG, "onFailure: setImageUri", e);
        if (view.listener != null) {
            view.listener.onLoadFailure(e);
        }
    }

}
