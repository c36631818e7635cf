package com.peldelor.layout;

/**
 * Description: 键盘类型。NOMAL is the system input method, EMOJICON the emoji panel, MORE the menu
 * panel.
 */
public enum AwesomeKeyboardType {
    NOMAL(0), EMOJICON(1), MORE(2);

    private final int value;

    AwesomeKeyboardType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
