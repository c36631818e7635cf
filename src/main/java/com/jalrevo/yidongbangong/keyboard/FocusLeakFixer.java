/*
 * Attaches a FocusLeakDetector to the window of each activity whose creation reaches
 * onActivityCreated. The InputMethodManager, the reflective handles to its servedViewField and
 * nextServedViewField, and the finishInputMethod handle are passed in once and shared. Each
 * activity gets a new detector built from these same four values.
 */
package com.jalrevo.yidongbangong.keyboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <pre>
 *     desc   : 修复键盘泄露
 * </pre>
 */

final class FocusLeakFixer extends LifecycleCallbacksAdapter {
  final InputMethodManager inputMethodManager;
  final Field servedViewField;
  final Field nextServedViewField;
  final Method finishInputMethod;

  FocusLeakFixer(InputMethodManager inputMethodManager,
                         Field servedViewField,
                         Field nextServedViewField,
                         Method finishInputMethod) {
    this.inputMethodManager = inputMethodManager;
    this.servedViewField = servedViewField;
    this.nextServedViewField = nextServedViewField;
    this.finishInputMethod = finishInputMethod;
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    FocusLeakDetector focusLeakDetector = new FocusLeakDetector(inputMethodManager,
            servedViewField, nextServedViewField, finishInputMethod);
    // The listener goes on the decor view's root, so focus changes anywhere in that window reach
    // the detector.
    View rootView = activity.getWindow().getDecorView().getRootView();
    ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
    viewTreeObserver.addOnGlobalFocusChangeListener(focusLeakDetector);
  }
}
