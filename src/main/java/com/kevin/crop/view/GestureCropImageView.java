/*
 * Keeps a crop frame centred in the view and an image matrix that gestures change. A scale
 * detector zooms the image, a two-finger angle track turns it, and a gesture detector drags it. At
 * the end of each touch, wrapCropBounds scales and moves the image back to cover the frame. The
 * frame is recomputed when a ratio is set or the image bounds are known, and is passed to the
 * overlay view. cropImage draws the framed part of the bitmap through the same matrix into a new
 * bitmap.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.kevin.crop.util.CropUtils;

/**
 * Description: 可拖动、双指缩放（可选旋转）的裁剪图片。裁剪框居中，按目标宽高比取最大；
 * 图片始终铺满裁剪框，cropImage() 取出框内的图片
 */
public class GestureCropImageView extends TransformImageView {

    private final RectF cropRect = new RectF();
    /**
     * 16 dp in pixels, kept free around the frame on each side.
     */
    private final float framePadding;
    /**
     * 0 or less means no ratio was asked for; layoutCrop then uses the image's own.
     */
    private float targetAspectRatio;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;
    /**
     * Set once the image bounds are known; the matrix may be changed only from then on.
     */
    private boolean imageReady;
    /**
     * NaN marks that no earlier two-finger angle is known, so the first move of a turn only
     * records its angle.
     */
    private float lastAngle = Float.NaN;
    private ScaleChangeListener scaleChangeListener;
    /**
     * Set from elsewhere in this package; layoutCrop passes it each new frame.
     */
    OverlayView overlayView;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector moveDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePadding = 16 * context.getResources().getDisplayMetrics().density;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        moveDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are the old position minus the new one, hence the negation.
                postTranslate(-distanceX, -distanceY);
                return true;
            }
        });
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        // Rebuilds the frame at once and, when an image is ready, refits it, dropping any zoom,
        // pan or turn.
        layoutCrop();
    }

    /**
     * The ratio asked for, or, when none was (0), the ratio of the crop frame in use.
     */
    public float getTargetAspectRatio() {
        // A set ratio is returned as is, and so is the unset value while there is no frame;
        // otherwise the frame's ratio, e.g. 912/1824 = 0.5.
        if (targetAspectRatio > 0 || cropRect.isEmpty()) {
            return targetAspectRatio;
        }
        return cropRect.width() / cropRect.height();
    }

    public void setMaxResultImageSizeX(int size) {
        maxResultImageSizeX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        maxResultImageSizeY = size;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    void setScaleChangeListener(ScaleChangeListener listener) {
        scaleChangeListener = listener;
    }

    @Override
    protected void calculateImageBounds() {
        super.calculateImageBounds();
        // The flag must be current before layoutCrop so the image is fitted to the frame in the
        // same pass.
        imageReady = getDrawable() != null;
        layoutCrop();
    }

    @Override
    public void postScale(float deltaScale, float px, float py) {
        super.postScale(deltaScale, px, py);
        // layoutCrop's refit does not pass through here and notifies separately; the zoom in
        // wrapCropBounds does.
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChanged(getCurrentScale());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until an image is fitted, touches are declined so no gesture changes the matrix.
        if (!imageReady) {
            return false;
        }
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        // Each detector sees every event, so one two-finger move can zoom, turn and drag at once.
        if (rotateEnabled) {
            rotate(event);
        }
        moveDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Correction waits for the end of the touch, so the image can be pulled past the frame
            // while dragging and is brought back on release.
            wrapCropBounds();
        }
        return true;
    }

    /**
     * Two fingers turning: the image turns by the change of the angle between them.
     */
    private void rotate(MotionEvent event) {
        if (event.getPointerCount() == 2 && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Angle of the line from finger 0 to finger 1, in degrees from -180 to 180.
            float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
            if (!Float.isNaN(lastAngle)) {
                // Turns by the change since the last move, about the midpoint of the two fingers.
                postRotate(angle - lastAngle, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
            }
            lastAngle = angle;
        } else {
            // Any other event, such as a finger going up, forgets the angle, so a later turn
            // starts without a jump.
            lastAngle = Float.NaN;
        }
    }

    /**
     * Centres the crop frame in the view at the target ratio (the image's own ratio when none is
     * set), tells the overlay, and fits the image to cover the frame.
     */
    private void layoutCrop() {
        Drawable drawable = getDrawable();
        float ratio = targetAspectRatio;
        // Without a ratio the frame takes the image's, e.g. a 4000x3000 picture gives 1.333.
        if (ratio <= 0 && drawable != null && drawable.getIntrinsicHeight() > 0) {
            ratio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        }
        // viewWidth and viewHeight are inherited; the frame may use them less the padding on both
        // sides.
        float maxW = viewWidth - 2 * framePadding;
        float maxH = viewHeight - 2 * framePadding;
        if (ratio <= 0 || maxW <= 0 || maxH <= 0) {
            cropRect.setEmpty();
        } else {
            float w = maxW;
            float h = w / ratio;
            // Widest frame first, then limited by height: with 984x1824 available and ratio 0.5,
            // the full width needs 1968 high, too tall, so the frame is 1824 high and 912 wide.
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
            // Centred within viewWidth x viewHeight and offset by the view's own padding.
            float left = getPaddingLeft() + (viewWidth - w) / 2;
            float top = getPaddingTop() + (viewHeight - h) / 2;
            cropRect.set(left, top, left + w, top + h);
        }
        // The overlay is given even an empty frame, for which it draws nothing.
        if (overlayView != null) {
            overlayView.setCropRect(cropRect);
        }
        if (imageReady && !cropRect.isEmpty()) {
            // Covering scale, the larger of the two ratios, so the image fills the frame on both
            // axes: a 4000x3000 image in a 984x984 frame gets max(0.246, 0.328) = 0.328, i.e.
            // 1312x984.
            float scale = Math.max(cropRect.width() / drawable.getIntrinsicWidth(), cropRect.height() / drawable.getIntrinsicHeight());
            imageMatrix.reset();
            imageMatrix.postScale(scale, scale);
            // Centres the scaled image on the frame.
            imageMatrix.postTranslate(cropRect.centerX() - drawable.getIntrinsicWidth() * scale / 2,
                    cropRect.centerY() - drawable.getIntrinsicHeight() * scale / 2);
            setImageMatrix(imageMatrix);
            if (listener != null) {
                listener.onScale(getCurrentScale());
            }
            if (scaleChangeListener != null) {
                scaleChangeListener.onScaleChanged(getCurrentScale());
            }
        }
    }

    /**
     * After a gesture: zooms back in if the image became smaller than the frame, then moves it so
     * that no empty space shows inside the frame.
     */
    public void wrapCropBounds() {
        if (!imageReady || cropRect.isEmpty()) {
            return;
        }
        // mappedCorners is the inherited array of x,y pairs; its bounding box is what is compared
        // with the frame.
        RectF bounds = CropUtils.getBoundsFromCorners(mappedCorners);
        // Factor needed for the bounds to reach the frame on both axes: 600x800 bounds against a
        // 900x900 frame give max(1.5, 1.125) = 1.5, applied about the frame centre; 1 or less
        // means no zoom.
        float grow = Math.max(cropRect.width() / bounds.width(), cropRect.height() / bounds.height());
        if (grow > 1) {
            postScale(grow, cropRect.centerX(), cropRect.centerY());
            bounds = CropUtils.getBoundsFromCorners(mappedCorners);
        }
        float dx = 0;
        float dy = 0;
        // A gap on the left is closed by moving left, otherwise a gap on the right by moving
        // right; the same holds for top and bottom below.
        if (bounds.left > cropRect.left) {
            dx = cropRect.left - bounds.left;
        } else if (bounds.right < cropRect.right) {
            dx = cropRect.right - bounds.right;
        }
        if (bounds.top > cropRect.top) {
            dy = cropRect.top - bounds.top;
        } else if (bounds.bottom < cropRect.bottom) {
            dy = cropRect.bottom - bounds.bottom;
        }
        // The shift may be 0,0 when the image already covers the frame.
        postTranslate(dx, dy);
    }

    /**
     * The part of the image inside the crop frame, at the image's own resolution, made smaller to
     * fit the maximum result size when one is set. Null before an image is shown.
     */
    public Bitmap cropImage() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || !imageReady || cropRect.isEmpty()) {
            return null;
        }
        float scale = getCurrentScale();
        // Frame size in image pixels: a 900-pixel frame at scale 0.5 covers 1800 image pixels.
        float outW = cropRect.width() / scale;
        float outH = cropRect.height() / scale;
        // For 1800x1200 with a 1000x500 maximum: the width gives 1000/1800 = 0.556, then
        // 1200*0.556 = 667 exceeds 500, so 500/1200 = 0.417, giving 750x500.
        float limit = 1f;
        if (maxResultImageSizeX > 0 && outW > maxResultImageSizeX) {
            limit = maxResultImageSizeX / outW;
        }
        if (maxResultImageSizeY > 0 && outH * limit > maxResultImageSizeY) {
            limit = maxResultImageSizeY / outH;
        }
        // At least one pixel each way, since createBitmap rejects a size of 0.
        int width = Math.max(1, Math.round(outW * limit));
        int height = Math.max(1, Math.round(outH * limit));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix(imageMatrix);
        // Moves the frame's top-left to 0,0, then stretches the frame to the output size, e.g. a
        // 900 frame to 750 output scales by 750/900.
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        matrix.postScale(width / cropRect.width(), height / cropRect.height());
        // Filtering smooths the picture when it is scaled down or turned.
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
