/*
 * Connects CommonFragment to its layout by filling the title and back-icon fields and attaching a
 * click listener to the clear-chat-history row. It keeps that row so unbind can detach the
 * listener, and unbind may run only once.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class CommonFragment_ViewBinding implements Unbinder {
    private CommonFragment target;
    private View clickView;

    @UiThread
    public CommonFragment_ViewBinding(CommonFragment target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // The description names onClick1, the fragment handler this row serves, and appears in the
        // exception if the id is missing.
        View id_clear_chat_history = Utils.findRequiredView(source, R.id.clear_chat_history, "method 'onClick1'");
        clickView = id_clear_chat_history;
        clickView.setOnClickListener(new CommonFragmentDebounceClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        CommonFragment target = this.target;
        // A second unbind throws because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.ivLeft = null;
        // Detaching the listener keeps the row from reaching the fragment after unbinding.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
