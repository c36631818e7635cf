/*
 * Coordinates the system soft keyboard with a custom panel that takes its place at the same
 * height. The constructor sets adjustResize, hides the panel, attaches a
 * KeyboardVisibilityListener to the anchor view and registers itself for key events on each edit
 * text. That listener records the measured heights, which updatePanelHeight turns into the panel's
 * height. switchKeyboard either shows the soft keyboard and then the panel after a delay, or hides
 * the soft keyboard and shows the panel alone. A key event while the panel is visible closes the
 * panel and notifies the close listener.
 */
package com.peldelor.awesomekeyboard;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.peldelor.awesomekeyboard.callback.KeyboardCloseListener;
import com.peldelor.awesomekeyboard.view.EmojiconEditText;
import com.peldelor.awesomekeyboard.view.KeyEventListener;
import com.peldelor.layout.AwesomeKeyboardType;

import java.util.ArrayList;

/**
 * Description: 键盘的逻辑处理类
 */
class AwesomeKeyboardImpl implements KeyboardController, KeyEventListener {

    Activity activity;

    KeyboardPanel panel;

    View anchorView;

    private KeyboardCloseListener closeListener;

    private ArrayList<EmojiconEditText> emojiconEditTexts;

    // 键盘高度
    int keyboardHeight = 0;

    // 用于兼容全面屏的一个对键盘高度的错判
    int baseHeight = 0;

    /**
     * The last type passed to switchKeyboard; it is 0 before the first call.
     */
    private int type;

    // 构造方法
    AwesomeKeyboardImpl(KeyboardBuilder builder) {
        this.panel = builder.panel;
        this.anchorView = builder.anchorView;
        this.activity = builder.activity;
        this.emojiconEditTexts = builder.emojiconEditTexts;
        this.closeListener = builder.closeListener;
        // Runs after all fields are assigned, because initialize reads the activity, panel, anchor
        // view and edit texts.
        initialize();
    }

    final void setKeyboardHeight(int newKeyboardHeight) {
        keyboardHeight = newKeyboardHeight;
        // Every height change resizes the panel at once.
        updatePanelHeight();
    }

    private void initialize() {
        // 初始化键盘样式
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The panel stays hidden until a keyboard type is chosen or the visibility listener sees
        // the keyboard.
        panel.setVisibility(View.GONE);

        // 初始化键盘高度监听
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));

        // 初始化输入框监听
        for (int i = 0; i < emojiconEditTexts.size(); i++) {
            // Lets onKeyEvent intercept keys from every registered input, so a key press can close
            // the panel.
            emojiconEditTexts.get(i).setKeyEventListener(this);
        }
    }

    final void updatePanelHeight() {
        // Falls back to 800 px before any measurement. Otherwise it subtracts the correction; for
        // example, keyboard 900 and base 120 give 780.
        int height = keyboardHeight == 0 && baseHeight == 0 ? 800 : keyboardHeight - baseHeight;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
        panel.setLayoutParams(layoutParams);
    }

    private void showSoftKeyboard() {
        View currentFocusView = anchorView.findFocus();
        // 如果当前anchorView没有获得焦点，或当前获得焦点的view是RecyclerView，设置键盘第一个输入框获得焦点，并显示
        if (currentFocusView == null || currentFocusView instanceof RecyclerView) {
            // With no edit texts there is nothing to focus, so the keyboard is not shown.
            if (emojiconEditTexts.isEmpty()) {
                return;
            }
            emojiconEditTexts.get(0).requestFocus();
            currentFocusView = emojiconEditTexts.get(0);
        }
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(currentFocusView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        View currentFocusView = anchorView.findFocus();
        // 如果当前anchorView没有获得焦点，设置键盘第一个输入框获得焦点，并获取当前获得焦点的view
        if (currentFocusView == null) {
            if (emojiconEditTexts.isEmpty()) {
                return;
            }
            // Focus is moved so that there is a view whose window token can be used to hide the
            // keyboard.
            emojiconEditTexts.get(0).requestFocus();
            currentFocusView = emojiconEditTexts.get(0);
        }
        // 隐藏键盘
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
    }

    @Override
    public void hidePanel() {
        hideSoftKeyboard();
        // The soft keyboard is hidden first and then the panel, so neither stays on screen.
        panel.setVisibility(View.GONE);
    }

    @Override
    public void switchKeyboard(int type) {
        this.type = type;
        // 根据类型切换键盘
        if (type == AwesomeKeyboardType.NOMAL.getValue()) {
            showSoftKeyboard();
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, such as the UI thread. The panel appears 100 ms after the
            // keyboard request.
            new Handler().postDelayed(new PanelShowRunnable(this), 100);
        } else {
            // The soft keyboard is hidden so that the panel shows in its place.
            hideSoftKeyboard();
            // 显示键盘面板
            panel.setVisibility(View.VISIBLE);
            // 通知键盘内容更改类型
            panel.onTypeChanged(type);
        }
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        // 如果显示了键盘
        if (panel.getVisibility() == View.VISIBLE) {
            hidePanel();
            if (closeListener != null) {
                closeListener.onClose();
            }
            // Reports the event as consumed; false is returned only while the panel is not
            // visible.
            return true;
        }
        return false;
    }

    @Override
    public int getType() {
        return type;
    }

}
