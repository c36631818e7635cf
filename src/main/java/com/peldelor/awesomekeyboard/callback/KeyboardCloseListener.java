package com.peldelor.awesomekeyboard.callback;

/**
 * Description: 键盘关闭的回调
 */
public interface KeyboardCloseListener {

    /**
     * 键盘关闭回调
     */
    void onClose();
}
