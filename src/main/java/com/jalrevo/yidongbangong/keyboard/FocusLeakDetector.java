package com.jalrevo.yidongbangong.keyboard;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.peldelor.geetionlib.vender.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * <pre>
 *     desc   : 焦点移动时检查输入法是否仍指向已离开窗口的视图
 * </pre>
 * When focus leaves a window (the new focus is null), the input method manager may still hold the
 * window's last focused view as its served or next served view, keeping the finished activity
 * alive. If that view is no longer attached to a window, the manager's input is finished, which
 * clears both references.
 */
final class FocusLeakDetector implements ViewTreeObserver.OnGlobalFocusChangeListener {
    private final InputMethodManager inputMethodManager;
    private final Field servedViewField;
    private final Field nextServedViewField;
    private final Method finishInputMethod;

    FocusLeakDetector(InputMethodManager inputMethodManager,
                      Field servedViewField,
                      Field nextServedViewField,
                      Method finishInputMethod) {
        this.inputMethodManager = inputMethodManager;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
        this.finishInputMethod = finishInputMethod;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (newFocus != null) {
            return;
        }
        try {
            // Focus changes are reported on the main thread, where the manager does its own work.
            View servedView = (View) servedViewField.get(inputMethodManager);
            View nextServedView = (View) nextServedViewField.get(inputMethodManager);
            if (isDetached(servedView) || isDetached(nextServedView)) {
                finishInputMethod.invoke(inputMethodManager);
            }
        } catch (IllegalAccessException | InvocationTargetException | ClassCastException e) {
            Logger.log("FocusLeakDetector: " + e);
        }
    }

    private static boolean isDetached(View view) {
        return view != null && view.getWindowToken() == null;
    }
}
