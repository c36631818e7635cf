/*
 * Popup window that shows a prompt text beside an anchor view. The constructor inflates the
 * layout, puts the prompt into it, and sets up a wrap-content, focusable window that closes on
 * outside touches. toggle then shows the window or hides it.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

public class GenderTipPopup extends PopupWindow {
    public GenderTipPopup(Context context, int resource, String prompt) {
        super();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater
                .inflate(
                        resource, null);
        // The prompt is applied only when the layout's root view is itself a TextView; any other
        // root shows as inflated.
        if (v instanceof TextView) {
            ((TextView) v).setText(prompt);
        }

        setContentView(v);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A fully transparent background drawable is set; on older platform versions, outside
        // touches do not dismiss a popup that has no background.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        setAnimationStyle(R.style.popwindow_anim_style);
    }

    public void toggle(View v){

        if (!isShowing()) {
            int[] ls = new int[2];
            v.getLocationOnScreen(ls);
            int[] size = new int[2];
            size[0] = v.getWidth();
            size[1] = v.getHeight();
            // The popup's left edge is placed 10 pixels past the anchor's right edge, and its top
            // lines up with the anchor's top. For example, an anchor at x=100 that is 40 wide puts
            // the popup at x=150.
            showAtLocation(v,
                    Gravity.NO_GRAVITY, ls[0] + size[0] + 10, ls[1]);
        } else {
            dismiss();
        }
    }
}
