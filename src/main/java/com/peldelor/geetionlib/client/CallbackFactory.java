/*
 * Dagger Factory exposing the Callback set on ApiConfig; there is no fallback value, so it may be
 * null.
 */
package com.peldelor.geetionlib.client;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class CallbackFactory implements Factory<Callback> {
    private final ApiConfig config;

    public CallbackFactory(ApiConfig config) {
        if (!$assertionsDisabled) {
            if (config == null) throw new AssertionError();
        }
        this.config = config;
    }

    public static Factory<Callback> create(ApiConfig config) {
        return new CallbackFactory(config);
    }

    /**
     * Null when setCallback was never called or was given null, so consumers must handle that
     * case.
     */
    @Nullable
    public Callback provideCallback() {
        return config.getCallback();
    }

    @Nullable
    @Override
    public Callback get() {
        return provideCallback();
    }

    private static final boolean $assertionsDisabled = !CallbackFactory.class.desiredAssertionStatus();
}
