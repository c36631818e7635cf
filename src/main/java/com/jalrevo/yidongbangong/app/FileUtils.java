package com.jalrevo.yidongbangong.app;

import java.io.File;

/**
 * Local files by path.
 */
public class FileUtils {

    public static File getFile(String path) {
        return new File(path);
    }

    public static boolean isExist(String path) {
        return getFile(path).exists();
    }

    /**
     * The last segment of the path, e.g. "/a/b/c.pdf" gives "c.pdf".
     */
    public static String getFileName(String path) {
        return getFile(path).getName();
    }
}
