/*
 * Binds PhoneFragment1's three display views by id and sends debounced clicks on the next view to
 * its onClick. unbind reverses this and throws if it is called a second time.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class PhoneFragment1_ViewBinding implements Unbinder {
  private PhoneFragment1 target;

  /**
   * Only the next view is kept, because it is the only view with a listener to remove; the
   * fragment has no field for it.
   */
  private View nextView;

  @UiThread
  public PhoneFragment1_ViewBinding(final PhoneFragment1 target, View source) {
    this.target = target;

    View view;
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.tv_me_phone_number, "field 'phoneValue'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The description names only the method because this view is looked up for its click handler
    // and is never stored in a fragment field.
    view = Utils.findRequiredView(source, R.id.tv_me_next, "method 'onClick'");
    nextView = view;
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
    PhoneFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call hits the check above and throws.
    this.target = null;

    target.phoneValue = null;
    target.title = null;
    target.ivLeft = null;

    // Removing the listener releases the anonymous class that captures the fragment.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
