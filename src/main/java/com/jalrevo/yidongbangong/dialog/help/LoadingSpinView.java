/*
 * Image view that turns its spin image in steps: attaching starts a SpinTask loop, detaching ends
 * it, and onDraw rotates the canvas by the current angle.
 */
package com.jalrevo.yidongbangong.dialog.help;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalrevo.yidongbangong.R;

/**
 * description: 加载时的进度条
 */

public class LoadingSpinView extends ImageView {

    /**
     * Package-private so SpinTask can read the delay and flag and advance the angle.
     */
    int frameDelay;
    float rotationAngle;
    boolean spinning;
    private Runnable spinTask;

    public LoadingSpinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public LoadingSpinView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setImageResource(R.mipmap.spin);
        frameDelay = 83;
        spinTask = new SpinTask(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        spinning = true;
        post(spinTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flag stops SpinTask from reposting; a run already queued still fires once.
        spinning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(rotationAngle, (float) (getWidth() / 2), (float) (getHeight() / 2));
        super.onDraw(canvas);
    }
}
