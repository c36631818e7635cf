package com.jalrevo.gallery;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.jalrevo.gallery.config.GalleryConfig;
import com.jalrevo.gallery.entity.LocalMedia;

import java.util.List;

/**
 * The options of one picker, then forResult starts it. This picker has no camera, no crop, no
 * preview, no compression and no sounds: those options are taken and have no effect.
 */
public final class SelectionBuilder {

    private final Fragment fragment;
    private final GalleryConfig config;

    SelectionBuilder(Fragment fragment, GalleryConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    public SelectionBuilder theme(int theme) {
        config.theme = theme;
        return this;
    }

    public SelectionBuilder maxCount(int count) {
        config.maxCount = count;
        return this;
    }

    public SelectionBuilder minCount(int count) {
        config.minCount = count;
        return this;
    }

    public SelectionBuilder minSelectCount(int count) {
        return minCount(count);
    }

    /** GalleryConfig.SINGLE or MULTIPLE. */
    public SelectionBuilder selectionMode(int mode) {
        config.selectionMode = mode;
        return this;
    }

    public SelectionBuilder columnCount(int count) {
        config.columnCount = count;
        return this;
    }

    public SelectionBuilder showGif(boolean show) {
        config.showGif = show;
        return this;
    }

    /** Files shown as already picked; null for none. */
    public SelectionBuilder selectedMedia(List<LocalMedia> media) {
        config.selectedPaths.clear();
        if (media != null) {
            for (LocalMedia m : media) {
                config.selectedPaths.add(m.getPath());
            }
        }
        return this;
    }

    public SelectionBuilder enableCrop(boolean enable) {
        return this;
    }

    public SelectionBuilder enableCamera(boolean enable) {
        return this;
    }

    public SelectionBuilder cropDraggable(boolean draggable) {
        return this;
    }

    public SelectionBuilder showCameraButton(boolean show) {
        return this;
    }

    public SelectionBuilder previewImage(boolean preview) {
        return this;
    }

    public SelectionBuilder compressMode(int mode) {
        return this;
    }

    public SelectionBuilder thumbnailSize(int width, int height) {
        return this;
    }

    public SelectionBuilder clickSound(boolean sound) {
        return this;
    }

    public SelectionBuilder showCropToolbar(boolean show) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), GalleryActivity.class);
        intent.putExtra(GalleryPicker.EXTRA_CONFIG, config);
        fragment.startActivityForResult(intent, requestCode);
    }
}
