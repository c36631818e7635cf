/*
 * Attaches the update screen's views to the fragment's fields and routes four clicks to its
 * onClick: the right-hand button, the clear icon and the two gender rows. The right-hand button
 * and the clear icon serve both as fields and as click sources, so each is found once and cast.
 * The gender rows are only clickable and get no field. The row and button references kept here let
 * unbind detach the listeners after clearing the fields; a second unbind throws.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class UpdateCommonFragment_ViewBinding implements Unbinder {
  private UpdateCommonFragment target;

  private View tvRightView;

  private View ivEmptyView;

  private View maleView;

  private View womanView;

  @UiThread
  public UpdateCommonFragment_ViewBinding(final UpdateCommonFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Found once, then castView checks the type, so one view both fills the field and gets the
    // listener; a missing id or wrong type fails here.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a repeat tap arriving before it re-arms, so a double tap on
    // the submit button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onClick'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    target.ivMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'ivMale'", ImageView.class);
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    // The gender rows are looked up only to receive clicks; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rl_male, "method 'onClick'");
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_woman, "method 'onClick'");
    womanView = view;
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
    UpdateCommonFragment target = this.target;
    // Nulling target first makes a repeat unbind throw rather than act on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivLeft = null;
    target.tvRight = null;
    target.etInput = null;
    target.ivEmpty = null;
    target.llInput = null;
    target.llGender = null;
    target.ivMale = null;
    target.ivWoman = null;
    target.error = null;

    // Listener removal needs the saved views because rl_male and rl_woman have no field on the
    // fragment.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    womanView.setOnClickListener(null);
    womanView = null;
  }
}
