package com.peldelor.geetionlib.util;

import android.app.Application;

import java.io.File;

public class EnvUtils {

    /**
     * The application's cache folder, where the HTTP client keeps its cache.
     */
    public static File getCacheFile(Application application) {
        return application.getCacheDir();
    }
}
