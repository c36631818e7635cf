// Stand-in for the Hyphenate chat SDK (not served anywhere): a body carrying a file. A file sent
// from here is at hand locally; once sent, the chat server (in process) serves it from its
// local path.
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    final String localUrl;
    final String fileName;
    String remoteUrl;

    EMFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
        fileName = file.getName();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public EMDownloadStatus downloadStatus() {
        return new File(localUrl).exists() ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.FAILED;
    }
}
