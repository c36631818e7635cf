/*
 * Badge TextView styled entirely in its constructor: background drawable, text colour and text
 * size from resources, centred on a single line.
 */
package com.peldelor.uikit.flyco.tablayout.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.peldelor.uikit.R;

/**
 * Unread badge: a short count in white on a round red background.
 */
public class MsgView extends TextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.uikit_msg_background);
        setTextColor(getResources().getColor(R.color.uikit_msg_text));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.uikit_msg_text_size));
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // Minimum width and height are both this size, so a one-digit count gets a square box.
        // Longer text widens it, with a quarter of the size as padding on each side, so a size of
        // 20px gives 5px.
        int size = getResources().getDimensionPixelSize(R.dimen.uikit_msg_size);
        setMinWidth(size);
        setMinHeight(size);
        setPadding(size / 4, 0, size / 4, 0);
    }
}
