package com.peldelor.uikit.stateview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Small indeterminate loading spinner, placed in layouts and shown or hidden by its screen.
 */
public class TLoadingView extends ProgressBar {

    public TLoadingView(Context context) {
        this(context, null);
    }

    public TLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
