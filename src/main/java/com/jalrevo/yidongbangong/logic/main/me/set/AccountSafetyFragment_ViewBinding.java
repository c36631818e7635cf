/*
 * Connects AccountSafetyFragment to its layout. It fills the phone label, title and back-icon
 * fields and attaches click listeners to the phone row and the password row. It keeps both row
 * views so unbind can remove their listeners.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class AccountSafetyFragment_ViewBinding implements Unbinder {
    private AccountSafetyFragment target;
    private View clickView;
    private View secondView;

    @UiThread
    public AccountSafetyFragment_ViewBinding(AccountSafetyFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the requested class, so a
        // layout change fails when binding rather than later.
        target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        View id_ll_phone = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
        clickView = id_ll_phone;
        clickView.setOnClickListener(new AccountSafetyPhoneClickListener(this, target));
        View id_ll_modify_password = Utils.findRequiredView(source, R.id.ll_modify_password, "method 'onClick'");
        secondView = id_ll_modify_password;
        secondView.setOnClickListener(new AccountSafetyModifyPasswordClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountSafetyFragment target = this.target;
        // Clearing target just below makes this the guard that stops unbind from running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.phoneValue = null;
        target.title = null;
        target.ivLeft = null;
        // Listeners are detached before the references are dropped, so the rows no longer hold the
        // fragment.
        clickView.setOnClickListener(null);
        clickView = null;
        secondView.setOnClickListener(null);
        secondView = null;
    }
}
