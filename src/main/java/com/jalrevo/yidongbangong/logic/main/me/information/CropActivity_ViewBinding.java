/*
 * Binds CropActivity's title, back icon, submit text and crop view fields to views found under the
 * given root, and clears them again on unbind.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kevin.crop.view.UCropView;
import com.jalrevo.yidongbangong.R;

public class CropActivity_ViewBinding implements Unbinder {
    private CropActivity target;

    /**
     * Each lookup fails with an exception if the id is missing or the view has the wrong type, so
     * the layout must contain all four views.
     */
    @UiThread
    public CropActivity_ViewBinding(CropActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.mUCropView = Utils.findRequiredViewAsType(source, R.id.mUCropView, "field 'mUCropView'", UCropView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CropActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.ivLeft = null;
        target.tvRight = null;
        target.mUCropView = null;
    }
}
