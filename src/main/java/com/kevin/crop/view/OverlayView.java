/*
 * Draws over the image below: everything outside the crop rectangle, or outside the oval inscribed
 * in it, gets the dimmed colour. Optional thirds grid lines and a frame line are drawn on top.
 * setCropRect sets the rectangle, rebuilds the oval path and requests a redraw. The other setters
 * only store their value, which takes effect at the next draw.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description: 覆盖在图片上的遮罩：裁剪框外的部分变暗，可画裁剪框和三等分网格
 */
public class OverlayView extends View {

    private final RectF cropRect = new RectF();
    /**
     * Rebuilt with each new crop rectangle, so onDraw does not make a path per frame.
     */
    private final Path ovalPath = new Path();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dimmedColor = 0x8C000000;
    private boolean ovalDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    /**
     * The image's current total scale; the grid lines grow fainter as the image is zoomed in.
     */
    private float scale = 1f;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // A 1 dp frame line and a half-dp grid line.
        framePaint.setStrokeWidth(density);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(density / 2);
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
    }

    public void setOvalDimmedLayer(boolean oval) {
        ovalDimmedLayer = oval;
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * The crop area, in this view's coordinates (the image view beneath has the same frame).
     */
    void setCropRect(RectF rect) {
        cropRect.set(rect);
        ovalPath.reset();
        ovalPath.addOval(cropRect, Path.Direction.CW);
        // postInvalidate requests the redraw from any thread, not only the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no crop area yet nothing is drawn, the dimming included.
        if (cropRect.isEmpty()) {
            return;
        }
        canvas.save();
        // Clipping away the inside leaves only the outside for drawColor; save and restore keep
        // that clip from reaching the grid and frame.
        if (ovalDimmedLayer) {
            canvas.clipPath(ovalPath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showCropGrid) {
            // Alpha 255 at scale 1 or below, 127 at scale 2, 63 at scale 4.
            gridPaint.setAlpha((int) (255 / Math.max(1f, scale)));
            // i = 1 and 2 give the two inner lines each way, at one third and two thirds.
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3;
                float y = cropRect.top + cropRect.height() * i / 3;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropRect, framePaint);
        }
    }
}
