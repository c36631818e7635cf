/*
 * On every global layout, measures how far the visible window frame ends above the bottom of the
 * root view. Insets under 200 px raise baseHeight, and larger ones are treated as the keyboard. A
 * new maximum resizes the panel. An inset equal to the known height resizes the panel, switches
 * the window to adjustNothing and shows the panel.
 */
package com.peldelor.awesomekeyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Description: 获取软件盘的高度
 */
class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AwesomeKeyboardImpl keyboard;

    KeyboardVisibilityListener(AwesomeKeyboardImpl awesomeKeyboard){
        this.keyboard=awesomeKeyboard;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        keyboard.anchorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = keyboard.anchorView.getRootView().getHeight();
        // For example, a root height of 2340 with a visible bottom of 1440 gives 900.
        int heightDiff = screenHeight - r.bottom;
        // 对全面屏的兼容，键盘高度的修正
        if (heightDiff < 200 && heightDiff > keyboard.baseHeight) {
            // Keeps the largest small inset seen so far.
            keyboard.baseHeight = heightDiff;
        }
        // 这里判断键盘高度是否大于200，大于一般就是键盘高度了
        if (heightDiff > 200 && heightDiff >= keyboard.keyboardHeight) {
            // A taller inset is a new keyboard height; an equal one means the keyboard is showing
            // again at its known height.
            if (heightDiff > keyboard.keyboardHeight) {
                //获取键盘高度
                keyboard.setKeyboardHeight(heightDiff);
            } else {
                keyboard.updatePanelHeight();
                keyboard.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                keyboard.panel.setVisibility(View.VISIBLE);
            }
        }
    }
}
