/*
 * Returns, through the Factory interface, the MeView that MeModule received at construction, read
 * through getMeManager. A null view is turned into a NullPointerException with a fixed message
 * rather than returned.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.MeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeManagerFactory implements Factory<MeView> {
    private static final boolean assertionsOff;
    private final MeModule module;

    static {
        boolean disabled = false;
        if (!MeManagerFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public MeManagerFactory(MeModule module) {
        // AssertionError for a null module is raised only while assertions are enabled. Otherwise
        // the null surfaces in get().
        if (assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<MeView> create(MeModule module) {
        return new MeManagerFactory(module);
    }

    public MeView provideMeManager() {
        return Preconditions.checkNotNull(this.module.getMeManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeView get() {
        return provideMeManager();
    }
}
