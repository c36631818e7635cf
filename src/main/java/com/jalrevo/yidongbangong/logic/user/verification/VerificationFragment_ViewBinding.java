/*
 * Binds VerificationFragment's four annotated view fields to views found under the given root, and
 * clears them again on unbind. The constructor is marked for the UI thread and expects an inflated
 * layout. Each lookup requires a view with that id and type to exist, and the field description
 * names the field in the resulting error when it does not.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.stateview.TLoadingView;
import com.jalrevo.yidongbangong.R;

public class VerificationFragment_ViewBinding implements Unbinder {
    private VerificationFragment target;

    @UiThread
    public VerificationFragment_ViewBinding(VerificationFragment target, View source) {
        this.target = target;

        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TLoadingView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.pbLoading = null;
        target.tvComplete = null;
        target.llComplete = null;
    }
}
