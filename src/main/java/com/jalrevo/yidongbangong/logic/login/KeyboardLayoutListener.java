/*
 * Global layout listener that recomputes the login layout on every layout pass of the given view,
 * using LoginActivity.isKeyboardShown.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.view.View;
import android.view.ViewTreeObserver;

import com.peldelor.geetionlib.utils.DisplayUtils;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final LoginActivity activity;
    private final View view;

    private KeyboardLayoutListener(LoginActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(LoginActivity activity, View view) {
        return new KeyboardLayoutListener(activity, view);
    }

    @Override
    public void onGlobalLayout() {
        // With the keyboard up, the spacers become GONE so they take no room, and the card loses
        // its shadow. Otherwise the spacers are INVISIBLE, so they keep their space, and the
        // elevation goes back to 8dp converted to pixels and truncated to int.
        if (activity.isKeyboardShown(view)) {
            activity.span0.setVisibility(View.GONE);
            activity.span1.setVisibility(View.GONE);
            activity.span2.setVisibility(View.GONE);
            activity.cardView.setCardElevation(0);
        } else {
            activity.span0.setVisibility(View.INVISIBLE);
            activity.span1.setVisibility(View.INVISIBLE);
            activity.span2.setVisibility(View.INVISIBLE);
            activity.cardView.setCardElevation((int) DisplayUtils.dpToPx(activity, 8));
        }
    }

}
