/*
 * ButterKnife binding for the recipients screen. The constructor looks up each required view by
 * id, stores it in the activity's fields and attaches the two debounced click listeners. unbind
 * reverses this by clearing the fields and detaching the listeners, and it can run only once.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class RecipientsActivity_ViewBinding implements Unbinder {
  private RecipientsActivity target;

  private View tvRightView;
  private View emptyView;

  @UiThread
  public RecipientsActivity_ViewBinding(final RecipientsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The raw view is kept so unbind can detach its listener after the activity field has been
    // cleared.
    tvRightView = view;
    // Taps on the confirm label go through a debounced listener to the activity's onClick.
    view.setOnClickListener(new ConfirmClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_recipients, "field 'mRecyclerView'", RecyclerView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.empty, "field 'empty' and method 'onClick'");
    target.empty = Utils.castView(view, R.id.empty, "field 'empty'", ImageView.class);
    emptyView = view;
    // The clear icon is wired the same way, with its own listener class.
    view.setOnClickListener(new ClearClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipientsActivity target = this.target;
    // Taking the target and then nulling it makes a second call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivLeft = null;
    target.tvRight = null;
    target.mRecyclerView = null;
    target.input = null;
    target.empty = null;

    // Detaching the listeners drops their references to this binding and to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
