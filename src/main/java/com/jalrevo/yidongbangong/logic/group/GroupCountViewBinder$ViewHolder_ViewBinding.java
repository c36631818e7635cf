/*
 * Binding for the count-row holder. The constructor looks up the required R.id.tv_desc TextView in
 * the source view and stores it in tvDesc. unbind clears that field and the stored target.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class GroupCountViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GroupCountViewBinder$ViewHolder target;

  @UiThread
  public GroupCountViewBinder$ViewHolder_ViewBinding(GroupCountViewBinder$ViewHolder target,
      View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCountViewBinder$ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
