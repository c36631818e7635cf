/*
 * Binding for the footer holder. The constructor finds the required R.id.tv_desc TextView in the
 * source view and stores it in tvDesc. unbind nulls that field and the stored target.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class GroupFooterViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GroupFooterViewBinder$ViewHolder target;

  @UiThread
  public GroupFooterViewBinder$ViewHolder_ViewBinding(GroupFooterViewBinder$ViewHolder target,
      View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupFooterViewBinder$ViewHolder target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
