/*
 * Dagger Factory that builds an RxCache by calling ClientModule.provideRxCache with three provider
 * values: the Application, a Converter and a cache directory File. Every get() pulls fresh values
 * from all three providers and calls the module again. This class keeps no cache instance of its
 * own. A null result from the module is turned into a NullPointerException.
 */
package com.peldelor.geetionlib.client;

import android.app.Application;

import java.io.File;

/**
 * <p>描述：默认缓存</p>
 */
public final class RxCacheFactory implements dagger.internal.Factory<io.rx_cache2.internal.RxCache> {
    private final ClientModule module;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Supplies the Converter passed as the second argument of provideRxCache.
     */
    private final javax.inject.Provider<Converter> configProvider;
    private final javax.inject.Provider<File> fileProvider;

    /**
     * Each of the four null checks runs only when assertions are enabled for this class; otherwise
     * a null provider fails with NullPointerException on the first get().
     */
    public RxCacheFactory(
            ClientModule module,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<Converter> configProvider,
            javax.inject.Provider<File> fileProvider) {
        if (!$assertionsDisabled) {
            if (module == null) throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled) {
            if (applicationProvider == null) throw new AssertionError();
        }
        this.applicationProvider = applicationProvider;
        if (!$assertionsDisabled) {
            if (configProvider == null) throw new AssertionError();
        }
        this.configProvider = configProvider;
        if (!$assertionsDisabled) {
            if (fileProvider == null) throw new AssertionError();
        }
        this.fileProvider = fileProvider;
    }

    public static dagger.internal.Factory<io.rx_cache2.internal.RxCache> create(
            ClientModule module,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<Converter> configProvider,
            javax.inject.Provider<File> fileProvider) {
        return new RxCacheFactory(module, applicationProvider, configProvider, fileProvider);
    }

    /**
     * The providers are read in order: application, converter, then file, so any side effects of
     * their get() calls follow that order.
     */
    public io.rx_cache2.internal.RxCache provideRxCache() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideRxCache(applicationProvider.get(), configProvider.get(), fileProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.rx_cache2.internal.RxCache get() {
        return provideRxCache();
    }

    private static final boolean $assertionsDisabled = !RxCacheFactory.class.desiredAssertionStatus();
}
