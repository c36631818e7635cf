/*
 * Fills QRCodeActivity's view fields from the inflated layout and fails on any required id that is
 * missing or has the wrong type. unbind nulls the same fields. No listeners are wired here,
 * because the activity hooks up its back arrow itself.
 */
package com.jalrevo.yidongbangong.logic.main.menu.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.geetionlib.vender.autolayout.AutoToolbar;
import com.jalrevo.yidongbangong.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
	private QRCodeActivity target;

	@UiThread
	public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
		// The target is stored so unbind can later reach the fields it must clear.
		this.target = target;

		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
		target.outermost = Utils.findRequiredViewAsType(source, R.id.outermost, "field 'outermost'", LinearLayout.class);
		target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
		target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
		target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
		target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		QRCodeActivity target = this.target;
		// A second unbind throws because the first call nulled target. The local copy lets the
		// fields still be cleared after that reset.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.ivLeft = null;
		target.tvRight = null;
		target.toolbar = null;
		target.outermost = null;
		target.userName = null;
		target.unit = null;
		target.portrait = null;
		target.code = null;
	}
}
