package com.jalrevo.yidongbangong.core;

import android.os.Bundle;

import com.peldelor.geetionlib.di.component.GeetionComponent;

/**
 * The hooks of a screen (BaseActivity or BaseFragment), run once its views are bound, in the
 * order setupComponent (the presenter is injected), initView, initData, afterInit.
 */
public interface Screen {

    int getLayoutId();

    default void setupComponent(GeetionComponent component) {
    }

    default void initView(Bundle savedInstanceState) {
    }

    default void initData(Bundle savedInstanceState) {
    }

    default void afterInit(Bundle savedInstanceState) {
    }

    /**
     * Whether to register with the EventBus; a screen that holds @Subscriber methods is
     * registered anyway.
     */
    default boolean useEventBus() {
        return false;
    }
}
