/*
 * Posted by switchKeyboard with a 100 ms delay, to make the panel visible after the normal soft
 * keyboard has been requested.
 */
package com.peldelor.awesomekeyboard;

import android.view.View;

/**
 * Description: 延迟显示键盘面板
 */
class PanelShowRunnable implements Runnable {

    final AwesomeKeyboardImpl keyboard;

    PanelShowRunnable(AwesomeKeyboardImpl awesomeKeyboard) {
        keyboard=awesomeKeyboard;
    }

    @Override
    public void run() {
        keyboard.panel.setVisibility(View.VISIBLE);
    }
}
