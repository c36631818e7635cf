/*
 * Settings go through the nested Builder in any order, with the last value for each winning, and
 * build copies them into a new ImageConfig whose fields then cannot change.
 */
package com.peldelor.geetionlib.vender.imageloader.config;

import android.widget.ImageView;

/**
 * What to load into which view, and what to show until it is there.
 */
public class ImageConfig {

    final String url;
    final int placeholder;
    final ImageView imageView;

    /**
     * Values are copied here, so changing the builder afterwards leaves this config as it was.
     */
    private ImageConfig(Builder builder) {
        this.url = builder.url;
        this.placeholder = builder.placeholder;
        this.imageView = builder.imageView;
    }

    public String getUrl() {
        return url;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private int placeholder;
        private ImageView imageView;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * build checks nothing: unset fields stay null or 0, and one builder can make several
         * configs.
         */
        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
