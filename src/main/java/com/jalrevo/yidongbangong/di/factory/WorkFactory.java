/*
 * Provides WorkApi values for Dagger. get() takes a WorkApiImpl from the injected Provider and
 * passes it to WorkModule.bindWork, which returns that same object under the WorkApi type. A null
 * result is rejected. The module and provider are fixed at construction and reused by every call.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkApiImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkFactory implements Factory<WorkApi> {
    private static final boolean assertionsOff;
    private final WorkModule module;
    private final Provider<WorkApiImpl> provider;

    static {
        boolean disabled = false;
        if (!WorkFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public WorkFactory(WorkModule module, Provider<WorkApiImpl> provider) {
        // The module is checked first and the provider second. Each null triggers AssertionError
        // only when assertions are enabled.
        if (assertionsOff || module != null) {
            this.module = module;
            if (assertionsOff || provider != null) {
                this.provider = provider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<WorkApi> create(WorkModule module, Provider<WorkApiImpl> provider) {
        return new WorkFactory(module, provider);
    }

    public WorkApi provideWork() {
        // Because bindWork returns its argument, checkNotNull fails here only when the provider
        // yields null.
        return Preconditions.checkNotNull(this.module.bindWork(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkApi get() {
        return provideWork();
    }
}
