/*
 * Dagger Factory providing the InterceptorHook set through ApiConfigBuilder.setListener, without
 * falling back to InterceptorHook.DEFAULT, so it yields null when none was set.
 */
package com.peldelor.geetionlib.client;

import android.support.annotation.Nullable;

import com.peldelor.geetionlib.interceptor.InterceptorHook;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<InterceptorHook> {
    private final ApiConfig config;

    /**
     * The null check runs only with assertions enabled for this class.
     */
    public ListenerFactory(ApiConfig config) {
        if (!$assertionsDisabled) {
            if (config == null) throw new AssertionError();
        }
        this.config = config;
    }

    public static Factory<InterceptorHook> create(ApiConfig config) {
        return new ListenerFactory(config);
    }

    /**
     * No null check here; ResponseLoggingInterceptor accepts a null hook and then skips it.
     */
    @Nullable
    public InterceptorHook provideListener() {
        return config.getListener();
    }

    @Nullable
    @Override
    public InterceptorHook get() {
        return provideListener();
    }

    private static final boolean $assertionsDisabled = !ListenerFactory.class.desiredAssertionStatus();
}
