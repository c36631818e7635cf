/*
 * Binds PhoneFragment2's input field, clear icon, next button, title and back arrow by id. The
 * clear icon and the next button get debounced listeners that forward to the fragment's onClick.
 * Both of those views are also kept here, so unbind can remove their listeners after it nulls the
 * fragment's fields. Calling unbind a second time throws.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class PhoneFragment2_ViewBinding implements Unbinder {
  private PhoneFragment2 target;

  /**
   * The clear icon is kept for listener removal in unbind.
   */
  private View emptyView;

  /**
   * The next button is kept for the same reason.
   */
  private View nextView;

  @UiThread
  public PhoneFragment2_ViewBinding(final PhoneFragment2 target, View source) {
    this.target = target;

    View view;
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.tv_me_phone_number, "field 'phoneValue'", EditText.class);
    // This one lookup serves both the empty field and the onClick hookup, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.img_me_phone_empty, "field 'empty' and method 'onClick'");
    target.empty = Utils.castView(view, R.id.img_me_phone_empty, "field 'empty'", ImageView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_me_phone_next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.btn_me_phone_next, "field 'next'", Button.class);
    nextView = view;
    // Because the clicks are debounced, a quick double tap on next does not replace the fragment
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point, a repeated unbind fails at the check above.
    this.target = null;

    target.phoneValue = null;
    target.empty = null;
    target.next = null;
    target.title = null;
    target.ivLeft = null;

    // The listeners are removed only after the fragment's fields are nulled; the views are still
    // reachable through these fields.
    emptyView.setOnClickListener(null);
    emptyView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
