/*
 * Builds the intent for a crop screen by collecting every option in one Bundle, under keys that
 * start with the package name, and starts it for a result from a fragment. The source and
 * destination Uris are stored at construction. The aspect ratio and the maximum size each also
 * store a boolean flag key alongside their values. getOutput reads back the destination Uri under
 * the same key.
 */
package com.kevin.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Description: 裁剪的入口：UCrop.of(源图, 输出位置) 加上宽高比、最大尺寸和裁剪页面，start 后结果在
 * onActivityResult 的 REQUEST_CROP 里，用 getOutput 取输出位置
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    /**
     * The receiving activity has to read the options under these exact strings, including the keys
     * built inline in withAspectRatio and withMaxResultSize.
     */
    private static final String EXTRA_PREFIX = "com.kevin.crop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";

    /**
     * Filled by the builder methods; a later call writing the same key replaces the earlier value.
     */
    private final Bundle extras = new Bundle();
    private Class<? extends Activity> targetActivity;

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putBoolean(EXTRA_PREFIX + ".AspectRatioSet", true);
        extras.putFloat(EXTRA_PREFIX + ".AspectRatioX", x);
        extras.putFloat(EXTRA_PREFIX + ".AspectRatioY", y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putBoolean(EXTRA_PREFIX + ".MaxSizeSet", true);
        extras.putInt(EXTRA_PREFIX + ".MaxSizeX", width);
        extras.putInt(EXTRA_PREFIX + ".MaxSizeY", height);
        return this;
    }

    public UCrop withTargetActivity(Class<? extends Activity> activity) {
        targetActivity = activity;
        return this;
    }

    public Intent getIntent(Context context) {
        // The intent names targetActivity as the component to start, so withTargetActivity has to
        // be called first.
        return new Intent(context, targetActivity).putExtras(extras);
    }

    /**
     * The result comes back to the fragment's onActivityResult under REQUEST_CROP.
     */
    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        // Returns null when the result intent carries no such extra.
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
