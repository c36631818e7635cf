/*
 * Reports the bitmap's pixel width and height as its intrinsic size, so sizes and scales taken
 * from it are in image pixels; without a bitmap both are -1.
 */
package com.kevin.crop.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Description: 裁剪用的图片Drawable，固有宽高就是图片的像素宽高（不按屏幕密度缩放）
 */
public class CropDrawable extends BitmapDrawable {

    @SuppressWarnings("deprecation")
    public CropDrawable(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public int getIntrinsicWidth() {
        return getBitmap() == null ? -1 : getBitmap().getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBitmap() == null ? -1 : getBitmap().getHeight();
    }
}
