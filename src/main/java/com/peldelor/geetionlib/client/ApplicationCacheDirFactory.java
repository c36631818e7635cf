/*
 * Dagger Factory that supplies the cache directory by asking ApiConfig to resolve it against the
 * Application from the injected provider. Every get() resolves again and keeps no result.
 */
package com.peldelor.geetionlib.client;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

/**
 * <p>描述：默认缓存地址</p>
 */
public final class ApplicationCacheDirFactory implements Factory<File> {
    private final ApiConfig config;
    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Both null checks run only when assertions are enabled for this class; otherwise a null
     * argument is stored and fails on the first get().
     */
    public ApplicationCacheDirFactory(
            ApiConfig config, javax.inject.Provider<Application> applicationProvider) {
        if (!$assertionsDisabled) {
            if (config == null) throw new AssertionError();
        }
        this.config = config;
        if (!$assertionsDisabled) {
            if (applicationProvider == null) throw new AssertionError();
        }
        this.applicationProvider = applicationProvider;
    }

    public static Factory<File> create(
            ApiConfig config, javax.inject.Provider<Application> applicationProvider) {
        return new ApplicationCacheDirFactory(config, applicationProvider);
    }

    /**
     * A null directory becomes a NullPointerException carrying this message instead of being
     * handed to consumers.
     */
    public File provideDefaultCacheDir() {
        return Preconditions.checkNotNull(
                config.resolveCacheDir(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public File get() {
        return provideDefaultCacheDir();
    }

    /**
     * Computed once at class initialization; when true, the constructor checks are skipped.
     */
    private static final boolean $assertionsDisabled = !ApplicationCacheDirFactory.class.desiredAssertionStatus();
}
