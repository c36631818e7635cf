/*
 * Connects a MeFragment to its inflated layout. The constructor finds the portrait, name, unit and
 * cardview views by id, stores them in the fragment, and attaches a listener to each of the five
 * clickable views that forwards to onViewClicked. Each clickable view is kept in a field so that
 * unbind can detach its listener later. unbind clears the fragment's view fields and every
 * listener, and it may run only once.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View cardviewView;

  private View avatarView;

  private View infoView;

  private View qrCodeView;

  private View settingsView;

  /**
   * Every lookup is required: a missing id, or a view of the wrong type, fails here with the
   * description string that names the field or method.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    // The card view is looked up once as a plain View, so the same instance fills the fragment
    // field after the cast and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.cardview, "field 'cardview' and method 'onViewClicked'");
    target.cardview = Utils.castView(view, R.id.cardview, "field 'cardview'", CardView.class);
    cardviewView = view;
    view.setOnClickListener(new CardViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.avatar, "method 'onViewClicked'");
    avatarView = view;
    view.setOnClickListener(new AvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.info, "method 'onViewClicked'");
    infoView = view;
    view.setOnClickListener(new InfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'onViewClicked'");
    qrCodeView = view;
    view.setOnClickListener(new QrCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings, "method 'onViewClicked'");
    settingsView = view;
    view.setOnClickListener(new SettingsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A null target marks a binding that has already been unbound, so a second call throws instead
    // of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.name = null;
    target.unit = null;
    target.cardview = null;

    // Clearing each listener removes the views' references, through the listeners, to this binding
    // and to the fragment.
    cardviewView.setOnClickListener(null);
    cardviewView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
  }
}
