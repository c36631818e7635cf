/*
 * Callbacks that a TransformImageView fires after it loads, scales or rotates its image, or fails
 * to load it.
 */
package com.kevin.crop.view;

import android.support.annotation.NonNull;

public interface TransformImageListener {

    /**
     * 图片加载
     */
    void onImageLoaded();

    /**
     * 图片缩放
     */
    void onScale(float currentScale);

    /**
     * 图片旋转
     */
    void onRotate(float currentAngle);

    /**
     * 图片加载失败
     */
    void onLoadFailure(@NonNull Exception e);

}
