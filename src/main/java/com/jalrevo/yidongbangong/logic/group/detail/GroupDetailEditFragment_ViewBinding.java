/*
 * Binds the three views of the edit fragment by id and releases them again in unbind.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class GroupDetailEditFragment_ViewBinding  implements Unbinder {
    private GroupDetailEditFragment target;

    @UiThread
    public GroupDetailEditFragment_ViewBinding(GroupDetailEditFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name goes into that error message.
        target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.editTextLayout, "field 'editTextLayout'", TextInputLayout.class);
        target.tvRelativeLayout = Utils.findRequiredViewAsType(source, R.id.tv_relative_layout, "field 'tvRelativeLayout'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailEditFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the destroyed layout.
        target.editTextLayout = null;
        target.tvRelativeLayout=null;
        target.tvContent=null;

    }
}
