package com.peldelor.layout.listener;

/**
 * Description: 键盘输入的回调
 */
public interface KeyboardInputListener {

    /**
     * The bound input's text after each change.
     */
    void onInputChanged(String text);

    void sendUserCard(String userName, String userId, String phone);
}
