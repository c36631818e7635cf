package com.jalrevo.yidongbangong.app;

import android.content.Context;

import com.peldelor.geetionlib.base.App;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.Preconditions;

/**
 * <pre>
 *     desc   : 获取 Application 中的 Component
 * </pre>
 */

public class AppComponents {

    /**
     * 从 Context 获取 Application 提供的 Component
     *
     * @param context 上下文
     * @return Application 的 Component
     */
    public static GeetionComponent getAppComponent(Context context) {
        // Checking before the cast replaces a ClassCastException with this message when the
        // Application class does not implement App.
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "Application does not implements App");
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
