/*
 * Told, with the panel, when it joins or leaves a window.
 */
package com.peldelor.layout.listener;

import android.view.View;

/**
 * Description: 键盘面板挂载到窗口与离开窗口的回调
 */
public interface KeyboardLayoutListener {

    void onViewAttached(View view);

    void onViewDetached(View view);
}
