/*
 * Draws its picture through two matrices: a base one that fits the picture centred in the padded
 * area, and a zoom one that pinch, double tap and drag change on top of it. Touches go to a scale
 * detector and a gesture detector, and every change ends in applyMatrix. applyMatrix moves the
 * zoom so the picture stays in view, then sets base followed by zoom as the image matrix. A new
 * picture or a new view size refits the picture and resets the zoom.
 */
package com.jalrevo.yidongbangong.weight;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An image view that fits its picture in the centre and zooms it with a pinch or a double tap
 * (up to four times); a zoomed picture is moved by dragging, a single tap is a click.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /** Fits the picture in the view; zoom and pan are applied on top of it. */
    private Matrix baseMatrix;
    /**
     * Zoom and pan in view coordinates, applied after baseMatrix. Only uniform scales are posted
     * to it, so its x scale is the zoom that getScale reports.
     */
    private Matrix zoomMatrix;
    /**
     * Reused to combine base and zoom each time, so no matrix is allocated per touch event.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * The picture's rectangle mapped into the view, reused by applyMatrix.
     */
    private final RectF bounds = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseMatrix = new Matrix();
        zoomMatrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A zoomed picture goes back to the fitted size; a fitted one zooms 2.5 times
                // around the tap, within the clamp in zoomBy.
                if (getScale() > 1f) {
                    zoomMatrix.reset();
                    applyMatrix();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only when zoomed and not while a pinch is running, so finger movement
                // during a pinch is not also applied as a drag; applyMatrix then pulls the picture
                // back to the view's edges.
                if (getScale() > 1f && !scaleDetector.isInProgress()) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
        // The view has no size yet in the constructor, so this only resets both matrices;
        // onSizeChanged fits the picture once the size is known.
        fitPicture();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets its src before this class's fields exist.
        if (baseMatrix != null) {
            fitPicture();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPicture();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consuming the event keeps the moves coming to both detectors; listeners see a
        // click only through performClick on a confirmed single tap.
        return true;
    }

    /** The zoom over the fitted picture: 1 when not zoomed. */
    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void fitPicture() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        zoomMatrix.reset();
        // With no picture, a picture without intrinsic size such as a colour drawable, or a view
        // with no room, the base stays the identity.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && width > 0 && height > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // Clamps the factor so the zoom stays between 1 and MAX_SCALE: at zoom 3 a factor of 2
        // becomes 4/3, giving 4, and a factor of 0.2 becomes 1/3, giving 1.
        factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, factor));
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the picture on screen: centred along a side where it is smaller than the view, its
     * edges at the view's edges where it is larger.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(zoomMatrix);
            bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(bounds);
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float height = getHeight() - getPaddingTop() - getPaddingBottom();
            // The correction goes into zoomMatrix itself, not just the drawn matrix, so later pans
            // start from the corrected position.
            zoomMatrix.postTranslate(shift(bounds.left, bounds.right, width), shift(bounds.top, bounds.bottom, height));
        }
        // Combined again because the translation above changed zoomMatrix.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Offset that brings start..end into 0..size: a 600-wide picture at 100..700 in a 1000 view
     * shifts by (1000-700-100)/2 = 100 to 200..800; a 2000-wide one at 50..2050 shifts by -50, at
     * -1500..500 by 500, and over both edges by 0.
     */
    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - end - start) / 2;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
