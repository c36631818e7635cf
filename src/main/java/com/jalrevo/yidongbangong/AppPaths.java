/*
 * Computes app storage paths once, when the class first loads, from the application context, and
 * holds the attendance option labels.
 */
package com.jalrevo.yidongbangong;

import android.os.Environment;

public class AppPaths {
    private static final String filesDirPath = OAApplication.getAppContext().getFilesDir().getAbsolutePath();

    public static final String VOICE_DIR = filesDirPath + "/voice";

    /**
     * Uses external storage only when it is mounted and the internal files directory otherwise;
     * both paths end in /QBBSS/download.
     */
    public static final String downloadDir = (Environment.getExternalStorageState().equals(
            Environment.MEDIA_MOUNTED)
            ? Environment.getExternalStorageDirectory().getAbsolutePath()
            : filesDirPath) + "/QBBSS/download";

    public static final String[] attendanceOptions = new String[]{"不确定","准时参加","不参加"};
}
