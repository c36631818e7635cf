package com.jalrevo.easeui.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * The decoded thumbnails of the chat's image rows, by path, within a memory budget (an eighth of
 * the heap).
 */
public class ImageCache {
    private static ImageCache instance;

    private final LruCache<String, Bitmap> cache;

    private ImageCache() {
        cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public Bitmap put(String key, Bitmap bitmap) {
        return cache.put(key, bitmap);
    }
}
