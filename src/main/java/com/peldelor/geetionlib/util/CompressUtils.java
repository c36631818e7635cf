/*
 * Each public method wraps the bytes in a decompressing stream and passes it to read, which
 * gathers all output in memory in 4 KB reads and decodes it once with the named charset.
 */
package com.peldelor.geetionlib.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Decodes gzip and zlib response bodies to text.
 */
public class CompressUtils {

    public static String decompressGzip(byte[] data, String charsetName) {
        try {
            return read(new GZIPInputStream(new ByteArrayInputStream(data)), charsetName);
        } catch (IOException e) {
            // Corrupt, truncated or non-gzip data, or an unknown charset name, comes out as this
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public static String decompressZlib(byte[] data, String charsetName) {
        try {
            return read(new InflaterInputStream(new ByteArrayInputStream(data)), charsetName);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in, String charsetName) throws IOException {
        // Closing the stream here releases its Inflater even when reading fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(charsetName);
        }
    }
}
