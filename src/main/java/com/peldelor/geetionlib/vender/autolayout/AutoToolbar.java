/*
 * A Toolbar with only the constructor that layout inflation uses, taking a context and XML
 * attributes.
 */
package com.peldelor.geetionlib.vender.autolayout;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * The screens' title bar.
 */
public class AutoToolbar extends Toolbar {

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
