/*
 * Dagger Factory that takes the File from its provider, passes it through
 * ClientModule.provideCacheDir and returns whatever the module gives back. Every get() pulls a
 * fresh value from the provider and calls the module again.
 */
package com.peldelor.geetionlib.client;

import java.io.File;

/**
 * <p>描述：默认缓存地址</p>
 */
public final class CacheDirFactory implements dagger.internal.Factory<File> {
    private final ClientModule module;
    private final javax.inject.Provider<File> fileProvider;

    /**
     * Both null checks run only when assertions are enabled for this class.
     */
    public CacheDirFactory(ClientModule module, javax.inject.Provider<File> fileProvider) {
        if (!$assertionsDisabled) {
            if (module == null) throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled) {
            if (fileProvider == null) throw new AssertionError();
        }
        this.fileProvider = fileProvider;
    }

    public static dagger.internal.Factory<File> create(
            ClientModule module, javax.inject.Provider<File> fileProvider) {
        return new CacheDirFactory(module, fileProvider);
    }

    /**
     * The provider is read first, then the module is called; a null result from the module raises
     * NullPointerException through checkNotNull.
     */
    public File provideCacheDir() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideCacheDir(fileProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public File get() {
        return provideCacheDir();
    }

    private static final boolean $assertionsDisabled = !CacheDirFactory.class.desiredAssertionStatus();
}
