/*
 * Connects WorkPublishFragment's eleven view fields to the views of its layout and clears them
 * again. The constructor finds each view by id under the given root and casts it to the field's
 * type; findRequiredViewAsType fails when a view is missing or has another type. unbind may run
 * only once per binding.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class WorkPublishFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second call is detected.
     */
    private WorkPublishFragment target;

    @UiThread
    public WorkPublishFragment_ViewBinding(WorkPublishFragment target, View source) {
        this.target = target;

        target.tvThemeTitle = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tvThemeTitle'", TextView.class);
        target.etThemeDesc = Utils.findRequiredViewAsType(source, R.id.et_theme_desc, "field 'etThemeDesc'", EditText.class);
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.etContentDesc = Utils.findRequiredViewAsType(source, R.id.et_content_desc, "field 'etContentDesc'", EditText.class);
        target.tvAttachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'tvAttachment'", TextView.class);
        target.tvRecvTitle = Utils.findRequiredViewAsType(source, R.id.tv_recv_title, "field 'tvRecvTitle'", TextView.class);
        target.tvRecvDesc = Utils.findRequiredViewAsType(source, R.id.tv_recv_desc, "field 'tvRecvDesc'", TextView.class);
        target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", LinearLayout.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        WorkPublishFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind throws IllegalStateException instead of
        // running twice.
        this.target = null;

        // Nulling every field drops the fragment's references to the views, so they are not kept
        // after unbinding.
        target.tvThemeTitle = null;
        target.etThemeDesc = null;
        target.tvContentTitle = null;
        target.etContentDesc = null;
        target.tvAttachment = null;
        target.tvRecvTitle = null;
        target.tvRecvDesc = null;
        target.rlPeople = null;
        target.tvTimeTitle = null;
        target.tvTimeDesc = null;
        target.rlTime = null;

    }
}
