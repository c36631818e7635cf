/*
 * Binds AddFirendsActivity's view fields from an inflated view tree and wires the clear, search
 * and scan views to the activity's onClick through debounced listeners. The constructor looks up
 * each id and fails if a required view is absent or has the wrong type. unbind reverses this by
 * nulling the activity's fields and detaching the listeners. The three View fields keep the
 * clicked views so unbind can still remove their listeners after the activity's fields are
 * cleared.
 */
package com.jalrevo.yidongbangong.logic.main.menu.addfirends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.geetionlib.vender.autolayout.AutoToolbar;
import com.jalrevo.yidongbangong.R;

public class AddFirendsActivity_ViewBinding implements Unbinder {
	private AddFirendsActivity target;

	private View emptyView;
	private View searchView;
	private View scanView;

	@UiThread
	public AddFirendsActivity_ViewBinding(final AddFirendsActivity target, View source) {
		this.target = target;

		View view;
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
		target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
		// The empty view serves as both a field and a click target. It is found once as a plain
		// View, then cast for the field and reused for the listener.
		view = Utils.findRequiredView(source, R.id.empty, "field 'empty' and method 'onClick'");
		target.empty = Utils.castView(view, R.id.empty, "field 'empty'", ImageView.class);
		emptyView = view;
		view.setOnClickListener(new EmptyClickListener(this, target));
		target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
		view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
		searchView = view;
		view.setOnClickListener(new SearchClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.scan, "method 'onClick'");
		scanView = view;
		view.setOnClickListener(new ScanClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		AddFirendsActivity target = this.target;
		// Clearing target first makes a second unbind throw instead of clearing twice. The local
		// copy keeps the activity reachable for the clearing below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.ivLeft = null;
		target.toolbar = null;
		target.inputPhone = null;
		target.empty = null;
		target.hint = null;

		emptyView.setOnClickListener(null);
		emptyView = null;
		searchView.setOnClickListener(null);
		searchView = null;
		scanView.setOnClickListener(null);
		scanView = null;
	}
}
