/*
 * Dagger Factory that supplies the request base HttpUrl from ApiConfig, which substitutes its
 * default when none was set; each get() asks ApiConfig again.
 */
package com.peldelor.geetionlib.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

/**
 * <p>描述：ApiService 层请求 host 地址</p>
 */
public final class BaseUrlFactory implements Factory<HttpUrl> {
    private final ApiConfig config;

    /**
     * The null check runs only with assertions enabled for this class.
     */
    public BaseUrlFactory(ApiConfig config) {
        if (!$assertionsDisabled) {
            if (config == null) throw new AssertionError();
        }
        this.config = config;
    }

    public static Factory<HttpUrl> create(ApiConfig config) {
        return new BaseUrlFactory(config);
    }

    /**
     * Throws NullPointerException with this message if ApiConfig yields null.
     */
    public HttpUrl provideBaseUrl() {
        return Preconditions.checkNotNull(
                config.getBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HttpUrl get() {
        return provideBaseUrl();
    }

    private static final boolean $assertionsDisabled = !BaseUrlFactory.class.desiredAssertionStatus();
}
