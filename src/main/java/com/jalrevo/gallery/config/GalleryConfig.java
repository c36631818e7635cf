package com.jalrevo.gallery.config;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a picker shows and how many files it takes; GalleryPicker's chain fills it in. The static
 * members name the media types.
 */
public class GalleryConfig implements Serializable {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /** Selection modes: one file, which ends the picker, or several. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public int mediaType = TYPE_IMAGE;
    public int theme;
    public int maxCount = 9;
    public int minCount = 1;
    public int selectionMode = MULTIPLE;
    public int columnCount = 4;
    public boolean showGif;
    /** Paths shown as already picked. */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    /** Images only. */
    public static int defaultType() {
        return TYPE_IMAGE;
    }

    /** Every media file: images, videos and audio. */
    public static int alternateType() {
        return TYPE_ALL;
    }

    /** The media type that a chat sends as an image rather than as a file. */
    public static int getSelectionMode() {
        return TYPE_IMAGE;
    }
}
