/*
 * Row that inflates its label, value and arrow views into itself and fills them from layout
 * attributes once, in the constructor. After construction only the value can change, through
 * setRightString.
 */
package com.peldelor.uikit.supertext;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldelor.uikit.R;

/**
 * Settings row: a label on the left, a value on the right and, if wanted, an arrow after it.
 * Layouts set them with stvLeftText, stvRightText and stvShowArrow.
 */
public class SuperTextView extends LinearLayout {

    /**
     * Kept as a field because it is the only part that changes after construction.
     */
    private final TextView rightText;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.uikit_stv_min_height));
        int padding = getResources().getDimensionPixelSize(R.dimen.uikit_stv_padding);
        setPadding(padding, 0, padding, 0);
        // Inflating with this as root attaches the children, so the findViewById calls below find
        // them.
        LayoutInflater.from(context).inflate(R.layout.uikit_super_text_view, this);
        rightText = (TextView) findViewById(R.id.uikit_stv_right);

        // An attribute that is not set gives null text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        ((TextView) findViewById(R.id.uikit_stv_left)).setText(a.getText(R.styleable.SuperTextView_stvLeftText));
        rightText.setText(a.getText(R.styleable.SuperTextView_stvRightText));
        // The arrow shows unless stvShowArrow is set to false.
        findViewById(R.id.uikit_stv_arrow).setVisibility(
                a.getBoolean(R.styleable.SuperTextView_stvShowArrow, true) ? View.VISIBLE : View.GONE);
        // The TypedArray must be recycled after use; all the values have been read by this point.
        a.recycle();
    }

    public void setRightString(CharSequence text) {
        rightText.setText(text);
    }
}
