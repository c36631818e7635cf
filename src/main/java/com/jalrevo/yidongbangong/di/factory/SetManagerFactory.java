/*
 * Returns the ChangePasswordView stored in a SetModule, read through getSetManager, as a Dagger
 * Factory. The reference is the one passed to the module's constructor. A null there makes each
 * get() throw NullPointerException with a fixed message.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetManagerFactory implements Factory<ChangePasswordView> {
    private static final boolean assertionsOff;
    private final SetModule module;

    static {
        boolean disabled = false;
        if (!SetManagerFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public SetManagerFactory(SetModule module) {
        // With assertions enabled, a null module fails at once with AssertionError. Otherwise it
        // fails later, in get().
        if (assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<ChangePasswordView> create(SetModule module) {
        return new SetManagerFactory(module);
    }

    public ChangePasswordView provideSetManager() {
        return Preconditions.checkNotNull(this.module.getSetManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangePasswordView get() {
        return provideSetManager();
    }
}
