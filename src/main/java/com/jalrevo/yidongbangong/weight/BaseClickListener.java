package com.jalrevo.yidongbangong.weight;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable part of a text (set as a span on a text with LinkMovementMethod); subclasses say
 * what a tap on it does.
 */
public abstract class BaseClickListener extends ClickableSpan {

    @Override
    public abstract void onClick(View widget);
}
