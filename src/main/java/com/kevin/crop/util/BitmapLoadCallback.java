/*
 * BitmapLoader.loadBitmap calls exactly one of these, once, on the main thread.
 */
package com.kevin.crop.util;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

/**
 * Description: 图片加载结果的回调，在主线程调用
 */
public interface BitmapLoadCallback {

    void onBitmapLoaded(@NonNull Bitmap bitmap);

    void onFailure(@NonNull Exception e);
}
