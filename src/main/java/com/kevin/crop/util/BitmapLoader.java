/*
 * loadBitmap runs decode on a new thread for each call and posts either the bitmap or the
 * exception to the main looper. decode reads the picture twice through the content resolver. The
 * first pass reads only the image size, and the second reads the pixels with a sample size chosen
 * from that size.
 */
package com.kevin.crop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description: 在后台线程读取Uri指向的图片，按最大宽高取样缩小，结果在主线程交给回调
 */
public class BitmapLoader {

    public static void loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight, BitmapLoadCallback callback) {
        // The thread holds the application context rather than the caller's, so a finishing
        // activity is not kept alive by a slow decode.
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bitmap bitmap = decode(appContext, uri, maxWidth, maxHeight);
                // Any exception, runtime ones included, is delivered to onFailure instead of
                // ending the thread.
                main.post(() -> callback.onBitmapLoaded(bitmap));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(e));
            }
        }, "BitmapLoader").start();
    }

    /**
     * Reads the bounds first, then decodes with the smallest power-of-two sample size that fits
     * maxWidth x maxHeight.
     */
    static Bitmap decode(Context context, Uri uri, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
        // allocated.
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            close(in);
        }
        // A size of 0 or less means the data could not be read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Cannot read the image size of " + uri);
        }
        int sample = 1;
        // For a 4000x3000 picture and a 1000x1000 limit, sample goes 1, 2, 4; at 4 the picture is
        // 1000x750, no longer above the limit.
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        // The first stream was consumed and closed, so the Uri is opened again below for the
        // pixels.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        in = context.getContentResolver().openInputStream(uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null instead of throwing on data it cannot decode.
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        } finally {
            close(in);
        }
    }

    /**
     * Closes quietly; null is allowed.
     */
    public static void close(Closeable closeable) {
        // Errors on close are swallowed so they do not replace an exception already leaving a try
        // block.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing more to do
            }
        }
    }
}
