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

/**
 * Binds PhoneFragment3's views. Four of them are also click targets forwarded to onClick.
 */
public class PhoneFragment3_ViewBinding implements Unbinder {
  private PhoneFragment3 target;

  private View getVerificationView;

  private View empty1View;

  private View empty2View;

  private View finishView;

  @UiThread
  public PhoneFragment3_ViewBinding(final PhoneFragment3 target, View source) {
    this.target = target;

    View view;
    target.error = Utils.findRequiredViewAsType(source, R.id.tv_me_hint, "field 'error'", TextView.class);
    // Bound as TextView to match the field type. addTextChangedListener is still available because
    // it is defined on TextView.
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.tv_me_phone_number, "field 'phoneValue'", TextView.class);
    target.phoneVerification = Utils.findRequiredViewAsType(source, R.id.edt_me_verification, "field 'phoneVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_me_getVerification, "field 'getVerification' and method 'onClick'");
    target.getVerification = Utils.castView(view, R.id.btn_me_getVerification, "field 'getVerification'", Button.class);
    getVerificationView = view;
    // setOnClickListener makes the button clickable. After that, onStatus decides whether it is
    // clickable during the countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_me_getVerification_empty, "field 'empty1' and method 'onClick'");
    target.empty1 = Utils.castView(view, R.id.img_me_getVerification_empty, "field 'empty1'", ImageView.class);
    empty1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_me_verification_empty, "field 'empty2' and method 'onClick'");
    target.empty2 = Utils.castView(view, R.id.img_me_verification_empty, "field 'empty2'", ImageView.class);
    empty2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The title bar's right action. The fragment makes it visible in initViews.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.tv_right, "field 'finish'", TextView.class);
    finishView = view;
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
    PhoneFragment3 target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error = null;
    target.phoneValue = null;
    target.phoneVerification = null;
    target.getVerification = null;
    target.empty1 = null;
    target.empty2 = null;
    target.title = null;
    target.ivLeft = null;
    target.finish = null;

    // Each stored view loses its listener, so it no longer refers to the fragment.
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    empty1View.setOnClickListener(null);
    empty1View = null;
    empty2View.setOnClickListener(null);
    empty2View = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
