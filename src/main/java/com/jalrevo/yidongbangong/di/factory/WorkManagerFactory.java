/*
 * Supplies the WorkListView held by a WorkModule, via getWorkManager, as a Dagger Factory. Each
 * get() returns the reference the module was built with, and throws NullPointerException with the
 * fixed message when that reference is null.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.work.WorkListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkManagerFactory implements Factory<WorkListView> {
    private static final boolean assertionsOff;
    private final WorkModule module;

    static {
        boolean disabled = false;
        if (!WorkManagerFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public WorkManagerFactory(WorkModule module) {
        // With assertions disabled, a null module is accepted and the failure moves to get().
        if (assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<WorkListView> create(WorkModule module) {
        return new WorkManagerFactory(module);
    }

    public WorkListView provideWorkManager() {
        return Preconditions.checkNotNull(this.module.getWorkManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkListView get() {
        return provideWorkManager();
    }
}
