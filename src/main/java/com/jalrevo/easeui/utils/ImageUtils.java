package com.jalrevo.easeui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hyphenate.chat.EMClient;

import java.io.File;

/**
 * Image files of the chat: where a downloaded image is kept, and decoding one scaled down.
 */
public class ImageUtils {

    /** The local path of the image of this remote url (by its file name) in the app's files. */
    public static String getImagePath(String remoteUrl) {
        String name = remoteUrl.substring(remoteUrl.lastIndexOf('/') + 1);
        File dir = new File(EMClient.getInstance().getContext().getFilesDir(), "image");
        return new File(dir, name).getAbsolutePath();
    }

    /** The image decoded at about the given size (whole powers of two), null when unreadable. */
    public static Bitmap decodeScaleImage(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
