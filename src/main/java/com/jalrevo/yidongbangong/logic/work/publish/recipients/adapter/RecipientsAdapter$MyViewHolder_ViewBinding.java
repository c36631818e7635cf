/*
 * Binds the six child views of an item_recipients layout into the fields of a
 * RecipientsAdapter.MyViewHolder, and clears them again. The constructor looks up each view by id
 * in the source view, and findRequiredViewAsType also checks its type. The quoted field name
 * describes the field in the error raised when a view is missing. unbind sets every target field
 * back to null and can succeed only once per binding.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecipientsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private RecipientsAdapter.MyViewHolder target;

    @UiThread
    public RecipientsAdapter$MyViewHolder_ViewBinding(RecipientsAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.gradeName = Utils.findRequiredViewAsType(source, R.id.item_recipients_grade_name, "field 'gradeName'", TextView.class);
        target.select = Utils.findRequiredViewAsType(source, R.id.item_recipients_select, "field 'select'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_recipients_name, "field 'name'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.item_recipients_mobile, "field 'mobile'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.item_recipients_line, "field 'line'");
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.item_recipients_liner_recipients, "field 'linearLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecipientsAdapter.MyViewHolder target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gradeName = null;
        target.select = null;
        target.name = null;
        target.mobile = null;
        target.line = null;
        target.linearLayout = null;
    }
}
