package com.peldelor.geetionlib.client;

import java.io.File;

/**
 * Provides the HTTP client's cache folder, making it when it is missing.
 */
public class ClientModule {

    public File provideCacheDir(File cacheDir) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }
}
