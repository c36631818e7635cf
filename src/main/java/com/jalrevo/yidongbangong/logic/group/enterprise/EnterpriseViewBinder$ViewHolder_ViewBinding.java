/*
 * Butter Knife binding for EnterpriseViewBinder.ViewHolder. The constructor finds the avatar
 * image, the name text and the arrow image in the row view and assigns them to the holder. Each
 * lookup fails if its id is missing or the view has another type. unbind may run once: it sets all
 * three fields to null, and a repeat call throws IllegalStateException.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class EnterpriseViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private EnterpriseViewBinder.ViewHolder target;

    @UiThread
    public EnterpriseViewBinder$ViewHolder_ViewBinding(EnterpriseViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.ivArrow = null;
    }
}
