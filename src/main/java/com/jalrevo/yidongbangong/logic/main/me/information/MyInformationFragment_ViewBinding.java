/*
 * Wires a profile fragment to its inflated layout with ButterKnife. The constructor finds each
 * required child view by id and stores it in the fragment's fields. It then attaches click
 * handlers to five row containers, and all of them forward to the fragment's single onClick, which
 * tells the rows apart by view id. The rows are kept here because the fragment holds no field for
 * them, and unbind needs them to detach the listeners. unbind clears every field and listener, and
 * a second call throws.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class MyInformationFragment_ViewBinding implements Unbinder {
  private MyInformationFragment target;

  private View portraitItemView;

  private View nameItemView;

  private View genderItemView;

  private View cityItemView;

  private View industryItemView;

  @UiThread
  public MyInformationFragment_ViewBinding(final MyInformationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", TextView.class);
    target.mail = Utils.findRequiredViewAsType(source, R.id.mail, "field 'mail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_portrait, "method 'onClick'");
    portraitItemView = view;
    // The debouncing listener drops a click that arrives before it re-arms, so a fast double tap
    // on a row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_name, "method 'onClick'");
    nameItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_gender, "method 'onClick'");
    genderItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lay_address row is stored as cityItemView.
    view = Utils.findRequiredView(source, R.id.lay_address, "method 'onClick'");
    cityItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_mail, "method 'onClick'");
    // The lay_mail row is stored as industryItemView; unbind clears its listener through this
    // field.
    industryItemView = view;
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
    MyInformationFragment target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail fast instead of
    // touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivLeft = null;
    target.portrait = null;
    target.name = null;
    target.gender = null;
    target.unit = null;
    target.phone = null;
    target.province = null;
    target.city = null;
    target.industry = null;
    target.mail = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // views no longer keep it reachable.
    portraitItemView.setOnClickListener(null);
    portraitItemView = null;
    nameItemView.setOnClickListener(null);
    nameItemView = null;
    genderItemView.setOnClickListener(null);
    genderItemView = null;
    cityItemView.setOnClickListener(null);
    cityItemView = null;
    industryItemView.setOnClickListener(null);
    industryItemView = null;
  }
}
