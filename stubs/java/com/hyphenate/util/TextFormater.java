// Stand-in for the Hyphenate chat SDK (not served anywhere): file sizes for the file rows.
package com.hyphenate.util;

import java.text.DecimalFormat;

public class TextFormater {
    /** 512 → "512B", 1536 → "1.50KB", then MB and GB the same way. */
    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024f) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / 1024f / 1024f) + "MB";
        }
        return format.format(size / 1024f / 1024f / 1024f) + "GB";
    }
}
