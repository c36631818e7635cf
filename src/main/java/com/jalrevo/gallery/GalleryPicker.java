package com.jalrevo.gallery;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.jalrevo.gallery.config.GalleryConfig;
import com.jalrevo.gallery.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks files from the device's media store for a fragment: create(fragment), open the picker on
 * a media type, set its options, then forResult(code). The fragment's onActivityResult reads the
 * chosen files with getSelectedMedia (or getResult).
 */
public final class GalleryPicker {

    static final String EXTRA_CONFIG = "gallery_config";
    static final String EXTRA_RESULT = "gallery_result";

    private final Fragment fragment;

    private GalleryPicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static GalleryPicker create(Fragment fragment) {
        return new GalleryPicker(fragment);
    }

    /** Opens the picker on the files of this media type (GalleryConfig.defaultType() etc.). */
    public SelectionBuilder openGallery(int mediaType) {
        GalleryConfig config = new GalleryConfig();
        config.mediaType = mediaType;
        return new SelectionBuilder(fragment, config);
    }

    /** Opens the picker on every file, documents too, whatever the type; each picked file keeps its own type. */
    public SelectionBuilder openSelector(int mediaType) {
        return openGallery(GalleryConfig.TYPE_ALL);
    }

    /** The files chosen, from the picker's result; null when the result holds none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> getSelectedMedia(Intent data) {
        return data == null ? null : (ArrayList<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
    }

    public static List<LocalMedia> getResult(Intent data) {
        return getSelectedMedia(data);
    }
}
