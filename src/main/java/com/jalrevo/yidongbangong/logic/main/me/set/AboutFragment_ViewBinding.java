/*
 * Connects AboutFragment to its inflated layout. It fills the title and back-icon fields and
 * attaches click listeners to the two rows, keeping those row views so unbind can detach them
 * later. unbind clears the fields and listeners, and it may run only once per binding.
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

public class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;
    private View firstView;
    private View secondView;

    @UiThread
    public AboutFragment_ViewBinding(AboutFragment target, View source) {
        this.target = target;
        // Butter Knife's findRequired lookups throw at bind time if the id is missing or has the
        // wrong type, instead of leaving a null field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        View id_function_introduction = Utils.findRequiredView(source, R.id.function_introduction, "method 'onClick'");
        firstView = id_function_introduction;
        firstView.setOnClickListener(new AboutFragmentClickListener(this, target));
        View id_about_update_version = Utils.findRequiredView(source, R.id.about_update_version, "method 'onClick'");
        secondView = id_about_update_version;
        id_about_update_version.setOnClickListener(new AboutFragmentBindingClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        AboutFragment target = this.target;
        // target is nulled just below, so a second unbind fails here rather than touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.ivLeft = null;
        // Removing the listeners stops the row views from reaching the fragment through this
        // binding once it is gone.
        firstView.setOnClickListener(null);
        firstView = null;
        secondView.setOnClickListener(null);
        secondView = null;
    }
}
