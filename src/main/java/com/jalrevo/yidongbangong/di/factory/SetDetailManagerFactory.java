/*
 * Gives out the SetView held by a SetDetailModule, obtained through getSetDetailManager, as a
 * Dagger Factory. Every get() returns the same reference the module was constructed with, and
 * throws NullPointerException with the fixed message when it is null.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.set.SetView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetDetailManagerFactory implements Factory<SetView> {
    private static final boolean assertionsOff;
    private final SetDetailModule module;

    static {
        boolean disabled = false;
        if (!SetDetailManagerFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public SetDetailManagerFactory(SetDetailModule module) {
        // A null module leads to AssertionError only with assertions enabled. Otherwise the
        // problem appears in get().
        if (assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<SetView> create(SetDetailModule module) {
        return new SetDetailManagerFactory(module);
    }

    public SetView provideSetDetailManager() {
        return Preconditions.checkNotNull(this.module.getSetDetailManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SetView get() {
        return provideSetDetailManager();
    }
}
