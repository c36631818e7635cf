package com.jalrevo.gallery.entity;

import java.io.Serializable;

/**
 * A file of the device's media store that the picker offers: its path and media type
 * (GalleryConfig.TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO).
 */
public class LocalMedia implements Serializable {

    private final String path;
    private final int mediaType;

    public LocalMedia(String path, int mediaType) {
        this.path = path;
        this.mediaType = mediaType;
    }

    public String getPath() {
        return path;
    }

    public int getMediaType() {
        return mediaType;
    }
}
