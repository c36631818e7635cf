package com.kevin.crop.util;

import android.graphics.RectF;

/**
 * Description: 矩形与点数组之间的换算
 */
public class CropUtils {

    /**
     * The corners clockwise from the top left, as x,y pairs.
     */
    public static float[] getCornersFromRect(RectF r) {
        return new float[]{r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom};
    }

    public static float[] getCenterFromRect(RectF r) {
        return new float[]{r.centerX(), r.centerY()};
    }

    /**
     * The smallest rectangle holding all the points (x,y pairs).
     */
    public static RectF getBoundsFromCorners(float[] corners) {
        RectF r = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        for (int i = 0; i + 1 < corners.length; i += 2) {
            r.left = Math.min(r.left, corners[i]);
            r.right = Math.max(r.right, corners[i]);
            r.top = Math.min(r.top, corners[i + 1]);
            r.bottom = Math.max(r.bottom, corners[i + 1]);
        }
        return r;
    }
}
