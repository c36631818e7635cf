/*
 * Runs a cropping screen. It reads the source and destination Uris, plus an optional aspect ratio
 * and maximum output size, from the launching intent and configures the gesture crop view and its
 * overlay. When the right title-bar button is pressed, it crops the image and writes it as PNG to
 * the destination Uri. Success returns RESULT_OK with the output Uri and the target ratio;
 * failures return result code 96 with the throwable under the error extra. initData must fetch
 * cropView and overlayView from the bound UCropView before configureCropView runs, because reading
 * the extras already drives cropView.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kevin.crop.view.GestureCropImageView;
import com.kevin.crop.view.OverlayView;
import com.kevin.crop.view.UCropView;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;

import java.io.OutputStream;

public class CropActivity extends BaseActivity {

    @BindView(R.id.mUCropView)
    UCropView mUCropView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * Taken from mUCropView in initData and null until then.
     */
    GestureCropImageView cropView;
    OverlayView overlayView;
    /**
     * Destination read from the intent; saveCroppedImage opens it for writing and returns it as
     * the result.
     */
    private Uri outputUri;
    private com.kevin.crop.view.TransformImageListener callback = new CropLoadCallback(this);

    /**
     * Loads the image from the input Uri, then applies the optional ratio and size limits; each
     * optional group is applied only when its boolean Set extra is true.
     */
    private void readIntentExtras(Intent intent) {
        // set uri
        Uri inputUri = (Uri) intent.getParcelableExtra("com.kevin.crop.InputUri");
        outputUri = (Uri) intent.getParcelableExtra("com.kevin.crop.OutputUri");

        // Both Uris are required. If either is missing, or setImageUri throws, the error is
        // reported and finish() is called.
        if (inputUri != null && outputUri != null) {
            try {
                cropView.setImageUri(inputUri);
            } catch (Exception e) {
                returnError(e);
                finish();
            }
        } else {
            returnError(new NullPointerException("Both input and output Uri must be specified"));
            finish();
        }

        // set ratio, max size
        boolean ratio = intent.getBooleanExtra("com.kevin.crop.AspectRatioSet", false);
        if (ratio) {
            float xRatio = intent.getFloatExtra("com.kevin.crop.AspectRatioX", 0);
            float yRatio = intent.getFloatExtra("com.kevin.crop.AspectRatioY", 0);
            // For example, X=4 and Y=3 give a target ratio of 1.333; if either is zero or
            // negative, 0.0 is passed instead.
            if (xRatio > 0 && yRatio > 0) {
                cropView.setTargetAspectRatio(xRatio / yRatio);
            } else {
                cropView.setTargetAspectRatio(0.0F);
            }
        }

        boolean maxSize = intent.getBooleanExtra("com.kevin.crop.MaxSizeSet", false);
        if (maxSize) {
            int maxWidth = intent.getIntExtra("com.kevin.crop.MaxSizeX", 0);
            int maxHeight = intent.getIntExtra("com.kevin.crop.MaxSizeY", 0);
            // Both bounds must be positive; otherwise neither is applied and only a warning is
            // logged.
            if (maxWidth > 0 && maxHeight > 0) {
                cropView.setMaxResultImageSizeX(maxWidth);
                cropView.setMaxResultImageSizeY(maxHeight);
            } else {
                Log.w(TAG, "EXTRA_MAX_SIZE_X and EXTRA_MAX_SIZE_Y must be greater than 0");
            }
        }
    }

    /**
     * Sends the result uri and return.
     *
     * @param resultUri
     */
    private void returnResult(Uri resultUri, float ratio) {
        // Only sets the result; the caller is responsible for calling finish().
        Intent data = new Intent();
        data.putExtra("com.kevin.crop.OutputUri", resultUri)
                .putExtra("com.kevin.crop.CropAspectRatio", ratio);
        setResult(RESULT_OK, data);
    }

    /**
     * Sends the error and return.
     *
     * @param throwable
     */
    void returnError(Throwable throwable) {
        // Also only sets the result, so the activity stays open unless the caller finishes it.
        Intent data = new Intent();
        data.putExtra("com.kevin.crop.Error", throwable);
        // crop error result code
        setResult(96, data);
    }

    private void initViews() {
        this.setTitle("裁剪图片");
        tvRight.setVisibility(View.VISIBLE);
        ivLeft.setOnClickListener(new CropBackListener(this)); //返回
    }

    private void configureCropView() {
        cropView.setScaleEnabled(true);
        cropView.setRotateEnabled(false);
        // Semi-transparent black shading over the area outside the rectangular crop frame.
        overlayView.setDimmedColor(Color.parseColor("#AA000000"));
        overlayView.setOvalDimmedLayer(false);
        overlayView.setShowCropFrame(true);
        overlayView.setShowCropGrid(false);
        // Runs last, so the intent's ratio and size settings are applied after the fixed view
        // options above.
        readIntentExtras(getIntent());
    }

    /**
     * Invoked from the submit listener. A null crop result records an error but leaves the
     * activity open, while any exception records the error and finishes. The stream is handed to
     * BitmapLoader.close in every case.
     */
    final void saveCroppedImage() {
        OutputStream outputStream = null;
        try {
            Bitmap croppedBitmap = cropView.cropImage();
            if (croppedBitmap != null) {
                outputStream = getContentResolver().openOutputStream(outputUri);
                croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // Recycled once the PNG bytes are written, so the bitmap must not be used
                // afterwards.
                croppedBitmap.recycle();
                returnResult(outputUri, cropView.getTargetAspectRatio());
                finish();
            } else {
                returnError(new NullPointerException("CropImageView.cropImage() returned null."));
            }
        } catch (Exception e) {
            returnError(e);
            finish();
        } finally {
            com.kevin.crop.util.BitmapLoader.close(outputStream);
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cropView = mUCropView.getCropImageView();
        overlayView = mUCropView.getOverlayView();

        initViews();
        configureCropView();
        setListeners();

    }

    @Override
    public int getLayoutId() {
        return R.layout.hd_activity_crop;
    }

    @Override
    public void afterInit(Bundle savedState) {

    }

    protected void setListeners() {
        cropView.setListener(callback);
        tvRight.setOnClickListener(new SubmitClickListener(this));
    }
}
