package com.peldelor.awesomekeyboard;

/**
 * Description: 键盘控制器
 */
public interface KeyboardController {

    /**
     * 隐藏键盘
     */
    void hidePanel();

    /**
     * 根据设置的键盘类型显示键盘
     *
     * @param type 键盘类型
     */
    void switchKeyboard(int type);

    /**
     * 获取当前键盘类型
     *
     * @return 键盘类型
     */
    int getType();

}
