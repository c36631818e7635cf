package com.peldelor.geetionlib.vender.autolayout;

import android.support.v7.widget.Toolbar;

/**
 * Layout parameters of a view inside an {@link AutoToolbar}.
 */
public class AutoLayoutParams extends Toolbar.LayoutParams {

    public AutoLayoutParams(int width, int height) {
        super(width, height);
    }
}
