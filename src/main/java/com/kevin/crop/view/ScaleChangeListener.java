/*
 * Callback that receives the image's overall scale after each change.
 */
package com.kevin.crop.view;

/**
 * Description: 图片缩放变化的监听，参数为缩放后的总缩放比例
 */
public interface ScaleChangeListener {

    void onScaleChanged(float scale);
}
