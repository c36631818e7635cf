/*
 * Connects the fragment's recyclerView field to its layout: the constructor finds the view in the
 * given root, and unbind drops the reference.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class SearchFriendsFragment_ViewBinding implements Unbinder {
  private SearchFriendsFragment target;

  @UiThread
  public SearchFriendsFragment_ViewBinding(SearchFriendsFragment target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsFragment target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
