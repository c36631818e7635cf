/*
 * Pairs an attachment's original file name with its file URL; WorkDetailEntity holds a list of
 * these.
 */
package com.jalrevo.yidongbangong.http.entity;

public class WorkDetailAttachEntity {

    private String OriginalFileName;
    private String FileUrl;

    public String getFileUrl() {
        return FileUrl;
    }

    public String getOriginalFileName() {
        return OriginalFileName;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public void setOriginalFileName(String originalFileName) {
        OriginalFileName = originalFileName;
    }
}
