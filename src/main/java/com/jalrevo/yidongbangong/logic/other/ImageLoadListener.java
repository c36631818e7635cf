/*
 * Glide listener for PhotoViewActivity that hides the loading spinner whenever a load ends and
 * reveals the image view only on success.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<String, GlideDrawable> {
	final PhotoViewActivity activity;

	ImageLoadListener(PhotoViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
		activity.progressBar.setVisibility(View.GONE);
		// Returning false lets Glide go on with its default failure handling after the spinner is
		// hidden.
		return false;
	}

	@Override
	public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
		activity.progressBar.setVisibility(View.GONE);
		activity.imageView.setVisibility(View.VISIBLE);
		// False lets Glide set the drawable on the image view itself.
		return false;
	}
}
