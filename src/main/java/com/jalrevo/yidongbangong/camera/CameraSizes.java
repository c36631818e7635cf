package com.jalrevo.yidongbangong.camera;

import android.hardware.Camera;

import java.util.List;

/**
 * <pre>
 *     desc   : 选择与界面大小最匹配的相机尺寸
 * </pre>
 */

public class CameraSizes {
    public static Camera.Size getOptimalSize(List<Camera.Size> sSize, List<Camera.Size> pSize, int width, int height) {
        Camera.Size optimalSize = null;

        final double ASPECT_TOLERANCE = 0.1;
        // Camera sizes are landscape, so the longer side is taken as the width: for example 1080
        // by 1920 gives about 1.78, which matches a 1920x1080 size within the 0.1 tolerance.
        double targetRatio = (double) Math.max(width, height) / Math.min(width, height);

        // With no separate video sizes, the preview sizes serve as both lists.
        if (sSize == null) sSize = pSize;

        double minDiff = Double.MAX_VALUE;

        int targetHeight = Math.min(width, height);

        // Try to find an size match aspect ratio and size
        for (Camera.Size size : sSize) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            // A size counts only if it is also in pSize; the nearest height wins and ties keep the
            // earlier entry.
            if (Math.abs(size.height - targetHeight) < minDiff && pSize.contains(size)) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sSize) {
                if (Math.abs(size.height - targetHeight) < minDiff && pSize.contains(size)) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        return optimalSize;
    }
}
