/*
 * Connects ReplyFragment's three annotated fields to their views and later clears them. The
 * constructor looks each view up by id in source and fails if it is missing or of the wrong type;
 * unbind nulls the fields and this binding's own reference.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.supertext.SuperTextView;
import com.jalrevo.yidongbangong.R;

public class ReplyFragment_ViewBinding implements Unbinder {
    private ReplyFragment fragment;

    @UiThread
    public ReplyFragment_ViewBinding(ReplyFragment fragment, View source) {
        this.fragment = fragment;
        fragment.stvStatus = Utils.findRequiredViewAsType(source, R.id.stv_status, "field 'stvStatus'", SuperTextView.class);
        fragment.stvCount = Utils.findRequiredViewAsType(source, R.id.stv_count, "field 'stvCount'", SuperTextView.class);
        fragment.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyFragment target = this.fragment;
        // A second unbind call finds the reference already null and throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        target.stvStatus = null;
        target.stvCount = null;
        target.etOther = null;
    }
}
