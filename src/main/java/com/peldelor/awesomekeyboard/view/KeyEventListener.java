package com.peldelor.awesomekeyboard.view;

import android.view.KeyEvent;

/**
 * Description: 输入框按键的回调
 */
public interface KeyEventListener {

    /**
     * @return true when the key was handled and the input field must not handle it as well
     */
    boolean onKeyEvent(int keyCode, KeyEvent event);
}
