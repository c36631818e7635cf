/*
 * Wires AddFriendFragment to its layout. The constructor fills the three view fields and attaches
 * a ViewClickListener to the scanner view, and unbind undoes each step. target also serves as the
 * bound flag.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.stateview.TLoadingView;
import com.jalrevo.yidongbangong.R;

public class AddFriendFragment_ViewBinding implements Unbinder {
  private AddFriendFragment target;

  private View viewScanner;

  @UiThread
  public AddFriendFragment_ViewBinding(final AddFriendFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // fails here at bind time.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", TLoadingView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scanner, "method 'onViewClicked'");
    viewScanner = view;
    view.setOnClickListener(new ViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.pbLoading = null;
    target.tvTips = null;

    viewScanner.setOnClickListener(null);
    viewScanner = null;
  }
}
