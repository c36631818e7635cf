/*
 * Wires SetFragment to its layout. The title and back icon are assigned to the fragment, and each
 * of the six clickable rows and buttons is looked up, kept in its own field and given its own
 * listener class. unbind() runs once: it nulls the fragment's view fields, removes every listener
 * and drops this binding's view references, so that nothing here keeps the views alive after
 * teardown.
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

public class SetFragment_ViewBinding implements Unbinder {
    private SetFragment target;
    private View accountSafetyView;
    private View newMessageView;
    private View commonView;
    private View privacyView;
    private View aboutView;
    private View dialogView;


    @UiThread
    public SetFragment_ViewBinding(final SetFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'title'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        View view;
        // The rows are bound by id only, with the description "method 'onClick'", so if any of
        // them is missing from the layout the constructor throws with that text.
        view = Utils.findRequiredView(source, R.id.rl_account_safety, "method 'onClick'");
        accountSafetyView = view;
        // The view is kept in a field because unbind needs it later to detach this listener.
        view.setOnClickListener(new SetFragmentClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_new_message, "method 'onClick'");
        newMessageView = view;
        view.setOnClickListener(new SetFragmentNewMessageClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_common, "method 'onClick'");
        commonView = view;
        view.setOnClickListener(new SetFragmentCommonClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onClick'");
        privacyView = view;
        view.setOnClickListener(new SetFragmentPrivacyClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new SetFragmentAboutClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_dialog, "method 'onClick'");
        dialogView = view;
        view.setOnClickListener(new SetFragmentLogoutButtonClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SetFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.ivLeft = null;

        // Each listener is detached before its reference is dropped; in the other order the
        // listener would stay attached to a view this binding can no longer reach.
        accountSafetyView.setOnClickListener(null);
        accountSafetyView = null;
        newMessageView.setOnClickListener(null);
        newMessageView = null;
        commonView.setOnClickListener(null);
        commonView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        dialogView.setOnClickListener(null);
        dialogView = null;
    }
}
