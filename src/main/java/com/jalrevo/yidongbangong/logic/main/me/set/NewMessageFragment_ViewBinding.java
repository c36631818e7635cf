/*
 * Connects NewMessageFragment to its layout. It fills the two toggles, the title and the back
 * icon, and attaches a checked-change listener to each toggle. Both toggle views are kept so
 * unbind can remove those listeners.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class NewMessageFragment_ViewBinding implements Unbinder {
    private NewMessageFragment target;
    private View voiceView;
    private View vibrationView;

    @UiThread
    public NewMessageFragment_ViewBinding(NewMessageFragment target, View source) {
        this.target = target;

        View view;
        // One findRequiredView result is cast into the field and also held in view, so the field
        // and the view given a listener are the same toggle. castView throws if that view is not a
        // ToggleButton.
        target.voice = Utils.castView(view = Utils.findRequiredView(source, R.id.voice, "field 'voice' and method 'onCheckedChanged'"),
                R.id.voice, "field 'voice'", ToggleButton.class);
        voiceView = view;
        ((CompoundButton) voiceView).setOnCheckedChangeListener(new NewMessageVoiceCheckedChangeListener(this, target));
        // view is reused here, so vibrationView must be saved from it before any later lookup
        // overwrites it.
        target.vibration = Utils.castView(view = Utils.findRequiredView(source, R.id.vibration, "field 'vibration' and method 'onCheckedChanged'"),
                R.id.vibration, "field 'vibration'", ToggleButton.class);
        vibrationView = view;
        ((CompoundButton) vibrationView).setOnCheckedChangeListener(new NewMessageVibrationCheckedChangeListener(this, target));
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewMessageFragment target = this.target;
        // target is nulled right after this check, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.voice = null;
        target.vibration = null;
        target.title = null;
        target.ivLeft = null;
        ((CompoundButton) voiceView).setOnCheckedChangeListener(null);
        voiceView = null;
        ((CompoundButton) vibrationView).setOnCheckedChangeListener(null);
        vibrationView = null;
    }
}
