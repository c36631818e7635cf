/*
 * Connects a PasswordFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also gives the four clickable views debounced
 * listeners that all call the fragment's one onClick method. Those four views are kept in this
 * object as well, so unbind can detach their listeners after the fragment's fields are cleared.
 * unbind may run only once: it nulls the fragment's view fields, drops the fragment reference and
 * removes every listener.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class PasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private PasswordFragment target;

  /**
   * The clickable views are held here, apart from the fragment's fields, so unbind can still reach
   * them to remove their listeners.
   */
  private View oldEmptyView;

  private View empty1View;

  private View empty2View;

  private View tvRightView;

  @UiThread
  public PasswordFragment_ViewBinding(final PasswordFragment target, View source) {
    this.target = target;

    View view;
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword1 = Utils.findRequiredViewAsType(source, R.id.new_password1, "field 'newPassword1'", EditText.class);
    target.newPassword2 = Utils.findRequiredViewAsType(source, R.id.new_password2, "field 'newPassword2'", EditText.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    // findRequiredView throws with this description when the id is not in source, so a layout that
    // lacks the view fails here at bind time and not later on a click.
    view = Utils.findRequiredView(source, R.id.old_empty, "field 'oldEmpty' and method 'onClick'");
    target.oldEmpty = Utils.castView(view, R.id.old_empty, "field 'oldEmpty'", ImageView.class);
    oldEmptyView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick; all four
    // views call the same target.onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty1, "field 'empty1' and method 'onClick'");
    target.empty1 = Utils.castView(view, R.id.empty1, "field 'empty1'", ImageView.class);
    empty1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty2, "field 'empty2' and method 'onClick'");
    target.empty2 = Utils.castView(view, R.id.empty2, "field 'empty2'", ImageView.class);
    empty2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // tvRight is looked up as a plain View first so that the same reference can be cast for the
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordFragment target = this.target;
    // A second unbind call throws here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword1 = null;
    target.newPassword2 = null;
    target.error = null;
    target.oldEmpty = null;
    target.empty1 = null;
    target.empty2 = null;
    target.title = null;
    target.ivLeft = null;
    target.tvRight = null;

    // Clearing each listener means the views no longer hold the anonymous classes that capture
    // target.
    oldEmptyView.setOnClickListener(null);
    oldEmptyView = null;
    empty1View.setOnClickListener(null);
    empty1View = null;
    empty2View.setOnClickListener(null);
    empty2View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
