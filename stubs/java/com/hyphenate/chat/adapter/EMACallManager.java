// Stand-in for the Hyphenate chat SDK's adapter layer (not served anywhere): recording and
// snapshots of the call video. No video is rendered on this host, so a recording or a picture is
// an empty file at the path asked for.
package com.hyphenate.chat.adapter;

import java.io.File;
import java.io.IOException;

public class EMACallManager {
    private String recordPath;

    public void startRecordVideo(String path) {
        if (create(path)) {
            recordPath = path;
        }
    }

    /** The path of the recording just ended, null when none was running. */
    public String stopRecordVideo() {
        String path = recordPath;
        recordPath = null;
        return path;
    }

    public boolean capturePicture(String path) {
        return create(path);
    }

    private static boolean create(String path) {
        try {
            File file = new File(path);
            return file.createNewFile() || file.isFile();
        } catch (IOException e) {
            return false;
        }
    }
}
