/*
 * Stacks a gesture-driven crop image and an overlay in one frame, both filling the parent, and
 * wires them together: the image view gets the overlay through its field and a scale listener
 * built around this frame.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Description: 裁剪控件：手势图片在下，遮罩在上，两者同样大小
 */
public class UCropView extends FrameLayout {

    final GestureCropImageView cropImageView;
    final OverlayView overlayView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropImageView = new GestureCropImageView(context);
        overlayView = new OverlayView(context);
        addView(cropImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added second, so the overlay draws on top of the image.
        addView(overlayView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cropImageView.overlayView = overlayView;
        cropImageView.setScaleChangeListener(new ScaleListener(this));
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}
