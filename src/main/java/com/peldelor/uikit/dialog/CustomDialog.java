package com.peldelor.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.peldelor.uikit.R;

/**
 * A dialog along the bottom of the screen, as wide as the screen, showing the view the caller
 * gives to {@link #setContentView(android.view.View)}.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.UikitDialog_Bottom);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set here: a floating window's size is reset to wrap_content when its content is set.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
