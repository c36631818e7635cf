/*
 * Installs the input-method focus fix once per process. It looks up, through reflection, two view
 * fields and one method of InputMethodManager, and hands them to a FocusLeakFixer registered for
 * every activity's lifecycle.
 */
package com.jalrevo.yidongbangong.keyboard;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.peldelor.geetionlib.vender.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <pre>
 *     desc   : 应用级的初始化：注册输入法焦点泄露修复
 * </pre>
 * Registers {@link FocusLeakFixer} once per process. Where the input method manager lacks the
 * fields or method the fix works on, nothing is registered.
 */
public final class AppInitializer {

    private static boolean initialized;

    private AppInitializer() {
    }

    public static synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        // The flag is set before the lookups, so a failed attempt is not repeated on a later call.
        initialized = true;
        InputMethodManager inputMethodManager =
                (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // Each lookup is done once here, and the same Field and Method objects are shared with
            // every later focus check.
            Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewField.setAccessible(true);
            Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedViewField.setAccessible(true);
            Method finishInputMethod = InputMethodManager.class.getDeclaredMethod("finishInputLocked");
            finishInputMethod.setAccessible(true);
            application.registerActivityLifecycleCallbacks(new FocusLeakFixer(inputMethodManager,
                    servedViewField, nextServedViewField, finishInputMethod));
        } catch (NoSuchFieldException | NoSuchMethodException | RuntimeException e) {
            // Any missing member leaves the app without the callbacks, with only this log line.
            Logger.log("AppInitializer: input method focus fix not applied, " + e);
        }
    }
}
