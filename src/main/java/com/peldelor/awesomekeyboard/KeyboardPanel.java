/*
 * Base class for the custom keyboard view. The controller sizes it to the measured keyboard
 * height, toggles its visibility and calls onTypeChanged with the chosen type whenever a
 * non-normal keyboard is selected.
 */
package com.peldelor.awesomekeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Description: 键盘抽象实现的类
 */
public abstract class KeyboardPanel extends RelativeLayout {

    public KeyboardPanel(Context context) {
        super(context);
    }

    public KeyboardPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据类型发生变化
     *
     * @param type 键盘类型
     */
    public abstract void onTypeChanged(int type);

}
