/*
 * Holds the two dialogs of one screen and creates each lazily on its first show. The static
 * helpers serve any screen: one toggles the soft keyboard for a view, the other registers a screen
 * with the EventBus when it opts in or declares subscribers.
 */
package com.jalrevo.yidongbangong.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalrevo.yidongbangong.dialog.AnimatedDialog;
import com.jalrevo.yidongbangong.logic.main.me.dialog.LoadingDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Method;

/**
 * A screen's progress and loading dialogs, its soft input and its EventBus registration.
 */
class ScreenDialogs {

    private AnimatedDialog progressDialog;
    private LoadingDialog loadingDialog;

    void showProgressDialog(Context context, boolean cancelable) {
        // Created once with the context of the first call; later calls reuse this dialog and only
        // change its cancelable flag.
        if (progressDialog == null) {
            progressDialog = new AnimatedDialog(context);
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    void dismissProgressDialog() {
        // The null and isShowing checks make a dismiss before any show, or a repeated dismiss, do
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    void showLoadingDialog(Context context, String message) {
        if (loadingDialog == null) {
            // Made non-cancelable once, at creation; only the message changes on later calls.
            loadingDialog = new LoadingDialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    void dismissAll() {
        dismissProgressDialog();
        dismissLoadingDialog();
    }

    static void setSoftInputVisible(Context context, View view, boolean visible) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            // The view takes focus first, because the input method shows the keyboard for the
            // focused view.
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding goes through the view's window token, so the view should still be attached to
            // a window.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    static void registerEventBus(Screen screen) {
        boolean subscribes = screen.useEventBus();
        // getDeclaredMethods lists only one class's own methods, so every superclass below Object
        // is walked as well; a @Subscriber in a base class also counts.
        for (Class<?> type = screen.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // With |=, one annotated method is enough: useEventBus false plus one @Subscriber
                // still registers.
                subscribes |= method.isAnnotationPresent(Subscriber.class);
            }
        }
        if (subscribes) {
            EventBus.getDefault().register(screen);
        }
    }
}
