/*
 * Binds PrivacyFragment to its inflated layout. Two toggle buttons are found, cast to
 * ToggleButton, stored on the fragment and given click listeners that reach the fragment. The
 * title and back icon are also assigned. unbind() undoes all of this once, nulling the fragment's
 * fields and detaching both listeners, and throws if it is called again.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.yidongbangong.R;

public class PrivacyFragment_ViewBinding implements Unbinder {
    private PrivacyFragment target;
    private View phoneNumberView;
    private View mailView;

    @UiThread
    public PrivacyFragment_ViewBinding(final PrivacyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.tg_me_phone, "field 'phoneNumber' and method 'onClick'");
        target.phoneNumber = Utils.castView(view, R.id.tg_me_phone, "field 'phoneNumber'", ToggleButton.class);
        phoneNumberView = view;
        // The phone toggle gets PrivacyFragmentClickListener while the mail toggle gets
        // PrivacyFragmentDebounceClickListener; each view is kept in a field so that unbind can
        // detach its listener.
        view.setOnClickListener(new PrivacyFragmentClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tg_me_mail, "field 'mail' and method 'onClick'");
        target.mail = Utils.castView(view, R.id.tg_me_mail, "field 'mail'", ToggleButton.class);
        mailView = view;
        view.setOnClickListener(new PrivacyFragmentDebounceClickListener(this,target));
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyFragment target = this.target;
        // Clearing target before anything else makes a second unbind fail at once instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumber = null;
        target.mail = null;
        target.title = null;
        target.ivLeft = null;

        phoneNumberView.setOnClickListener(null);
        phoneNumberView = null;
        mailView.setOnClickListener(null);
        mailView = null;
    }
}
