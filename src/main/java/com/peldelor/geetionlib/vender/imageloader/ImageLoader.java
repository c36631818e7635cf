/*
 * Glide loads the config's URL into the config's image view.
 */
package com.peldelor.geetionlib.vender.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;

/**
 * Loads images with Glide.
 */
public class ImageLoader {

    public void loadImage(Context context, ImageConfig config) {
        Glide.with(context)
                .load(config.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(config.getPlaceholder())
                .error(config.getPlaceholder())
                .into(config.getImageView());
    }
}
