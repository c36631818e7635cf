/*
 * Dagger Factory that wraps the InterceptorHook from its provider in a new
 * ResponseLoggingInterceptor. Each get() creates another interceptor and reads the hook again.
 */
package com.peldelor.geetionlib.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingInterceptorFactory implements Factory<ResponseLoggingInterceptor> {
    private final Provider<InterceptorHook> interceptorProvider;

    /**
     * The null check covers only the provider and runs only with assertions enabled; the hook it
     * supplies may be null.
     */
    public LoggingInterceptorFactory(Provider<InterceptorHook> interceptorProvider) {
        if (!$assertionsDisabled) {
            if (interceptorProvider == null) throw new AssertionError();
        }
        this.interceptorProvider = interceptorProvider;
    }

    public static Factory<ResponseLoggingInterceptor> create(
            Provider<InterceptorHook> interceptorProvider) {
        return new LoggingInterceptorFactory(interceptorProvider);
    }

    public ResponseLoggingInterceptor newLogger() {
        return new ResponseLoggingInterceptor(interceptorProvider.get());
    }

    @Override
    public ResponseLoggingInterceptor get() {
        return newLogger();
    }

    private static final boolean $assertionsDisabled = !LoggingInterceptorFactory.class.desiredAssertionStatus();
}
