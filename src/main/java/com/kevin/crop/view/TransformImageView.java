/*
 * An ImageView that always draws its bitmap through one Matrix and offers translate, scale and
 * rotate operations on it. setImageUri loads a bitmap capped at the screen diagonal through
 * ImageLoadCallback, which sets the loaded flag. The next onLayout then records the image's
 * original corners and center and notifies the listener. Each setImageMatrix call remaps those
 * points into mappedCorners and mappedCenter, so the post* methods rely on calculateImageBounds
 * having run first. Scale and angle are read back from the matrix values rather than tracked
 * separately.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.kevin.crop.util.BitmapLoader;
import com.kevin.crop.util.CropDrawable;
import com.kevin.crop.util.CropUtils;

/**
 * Description: 用于显示图片的view
 */
public class TransformImageView extends ImageView {

    static final String TAG = "TransformImageView";
    /**
     * On-screen positions of the four image corners as x,y pairs, refreshed on each
     * setImageMatrix.
     */
    protected final float[] mappedCorners = new float[8];
    protected final float[] mappedCenter = new float[2];
    protected Matrix imageMatrix;
    protected int viewWidth;
    protected int viewHeight;
    protected TransformImageListener listener;
    // 用来保存matrix数组的，这样就不需要每次都申请新的空间了
    private final float[] matrixValues = new float[9];
    /**
     * Corners and center of the untransformed image rect, set in calculateImageBounds; these are
     * the sources that mapOriginalPoints transforms.
     */
    private float[] originalCorners;
    private float[] originalCenter;
    private Uri imageUri;
    /**
     * Set by ImageLoadCallback when a new bitmap arrives; onLayout consumes it and clears it.
     */
    boolean loaded;
    /**
     * Cached screen diagonal in pixels; zero or less means it has not been computed yet.
     */
    private int displayDiagonal;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageMatrix = new Matrix();
        loaded = false;
        displayDiagonal = 0;
        initView();
    }

    // 根据当前matrix计算原始图片的四个角和中心映射后的位置，每次设置matrix时都会执行一次
    private void mapOriginalPoints() {
        imageMatrix.mapPoints(mappedCorners, originalCorners);
        imageMatrix.mapPoints(mappedCenter, originalCenter);
    }

    /**
     * 获取一个Matrix的缩放大小程度
     */
    public float getMatrixScale(@NonNull Matrix matrix) {
        // Scale is the length of the transformed x unit vector, so it stays right under rotation:
        // a 2x scale rotated 90 degrees has MSCALE_X 0 and MSKEW_Y 2, which gives 2.
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2)
                + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    // 获取一个Matric中9个值中的某一个值，也就是获取其中缩放、偏移、扭曲等等大小
    protected float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = 9) int valueIndex) {
        // Writes into the shared matrixValues buffer; the returned float is taken out before any
        // later call overwrites the buffer.
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    /**
     * 进行一次matrix的位移操作
     */
    public void postTranslate(float deltaX, float deltaY) {
        // A zero move is skipped, so the matrix is not reapplied and the points are not remapped
        // for nothing.
        if (deltaX != 0 || deltaY != 0) {
            imageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(imageMatrix);
        }
    }

    /**
     * 设置展示图片的URI
     */
    public void setImageUri(@NonNull Uri imageUri) throws Exception {
        this.imageUri = imageUri;
        // The screen diagonal is passed as both the maximum width and the maximum height of the
        // bitmap; for example, a 1080x1920 screen gives 2202.
        int maxBitmapSize = getDisplayDiagonal();
        BitmapLoader.loadBitmap(getContext(), imageUri, maxBitmapSize, maxBitmapSize, new ImageLoadCallback(this));
    }

    /**
     * 设置监听器
     */
    public void setListener(TransformImageListener listener) {
        this.listener = listener;
    }

    /**
     * 获取一个Matrix的旋转角度
     */
    public float getMatrixAngle(@NonNull Matrix matrix) {
        // atan2 of MSKEW_X and MSCALE_X, converted to degrees and negated because MSKEW_X holds
        // minus the sine. A 90 degree rotation gives MSKEW_X -1 and MSCALE_X 0, so atan2 returns
        // -90, which is negated to 90.
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)) * (180 / Math.PI));
    }


    public void postScale(float deltaScale, float px, float py) {
        // A zero factor is ignored, since it would scale the matrix down to nothing.
        if (deltaScale != 0) {
            imageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(imageMatrix);
            if (listener != null) {
                // Reports the resulting total scale, not the delta.
                listener.onScale(getMatrixScale(imageMatrix));
            }
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            imageMatrix.postRotate(deltaAngle, px, py);
            setImageMatrix(imageMatrix);
            if (listener != null) {
                // Reports the resulting absolute angle, not the delta.
                listener.onRotate(getMatrixAngle(imageMatrix));
            }
        }
    }

    protected void calculateImageBounds() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            float w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            Log.d(TAG, String.format("Image size: [%d:%d]", (int) w, (int) h));
            // The rect is in the image's own pixel space starting at the origin; mapping it
            // through imageMatrix gives screen positions.
            RectF imageRect = new RectF(0, 0, w, h);
            // 原始图片的四个角位置
            originalCorners = CropUtils.getCornersFromRect(imageRect);
            // 原始图片的中心点
            originalCenter = CropUtils.getCenterFromRect(imageRect);
            // Fired only after the original points exist, so the listener may start transforming
            // the image from here.
            if (listener != null) {
                listener.onImageLoaded();
            }
        }
    }

    protected void initView() {
        // Puts the view in matrix mode at construction; setScaleType rejects every other type.
        setScaleType(ScaleType.MATRIX);
    }

    public int getDisplayDiagonal() {
        // Computed on first use and then cached for later loads.
        if (displayDiagonal <= 0) {
            displayDiagonal = computeDisplayDiagonal();
        }
        return displayDiagonal;
    }

    /**
     * 获取当前图片的缩放大小
     */
    public float getCurrentScale() {
        return getMatrixScale(imageMatrix);
    }

    /**
     * 获取当前图片的旋转角度
     */
    public float getCurrentAngle() {
        return getMatrixAngle(imageMatrix);
    }

    @Nullable
    public Bitmap getBitmap() {
        // Returns null when there is no drawable, or when the drawable was not set through
        // setImageBitmap's CropDrawable wrapper.
        if (getDrawable() == null || !(getDrawable() instanceof CropDrawable)) {
            return null;
        }
        return ((CropDrawable) getDrawable()).getBitmap();
    }

    @SuppressWarnings("deprecation")
    protected int computeDisplayDiagonal() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int w;
        int h;
        // Display.getSize is available from HONEYCOMB_MR2 on; older releases use the deprecated
        // getWidth and getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            w = size.x;
            h = size.y;
        } else {
            w = display.getWidth();
            h = display.getHeight();
        }
        // The Pythagorean diagonal, truncated to an int.
        return (int) Math.sqrt(Math.pow(w, 2) + Math.pow(h, 2));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 如果大小改变了，或者是第一次加载了图片，就重新设置边框区域的大小
        if (changed || loaded) {
            // Cleared first, so a later layout with no size change skips the recalculation until
            // the next bitmap arrives.
            loaded = false;
            int paddingLeft = getPaddingLeft(), paddingTop = getPaddingTop();
            int paddingRight = getWidth() - getPaddingRight(), paddingBottom = getHeight() - getPaddingBottom();
            // Size of the content area inside the padding; for example, width 1080 with 20 px
            // padding on each side gives viewWidth 1040.
            viewWidth = paddingRight - paddingLeft;
            viewHeight = paddingBottom - paddingTop;
            calculateImageBounds();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Wrapping the bitmap in CropDrawable is what lets getBitmap return it later.
        setImageDrawable(new CropDrawable(bitmap));
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        // Keeps mappedCorners and mappedCenter in step with every matrix change, including those
        // from the post* methods.
        mapOriginalPoints();
    }

    /**
     * 不能设置其它的ScaleType，必须是MATRIX，要进行手柄的缩放、旋转、移动等等动作
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
        } else {
            Log.w(TAG, "Invalid ScaleType. Only ScaleType.MATRIX can be used");
        }
    }

}
