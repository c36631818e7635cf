/*
 * Final step of leaving after a session-ended dialog: it finishes every activity tracked by the
 * app manager and then opens the login screen. It runs once when ExitDialogListener's 500 ms timer
 * fires.
 */
package com.jalrevo.yidongbangong.logic.main;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.app.AppComponents;

import io.reactivex.functions.Consumer;

final class TimerConsumer implements Consumer {

    private final MainActivity activity;

    private TimerConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(MainActivity activity) {
        return new TimerConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The timer emits one Long value, which the cast expects; nothing else is read from it.
        Long delay = (Long) o;
        // Everything is closed before login opens, so the login screen is left as the only live
        // screen of the app.
        AppComponents.getAppComponent(activity).appManager().killAll();
        UIHelper.openLogin();
    }
}
