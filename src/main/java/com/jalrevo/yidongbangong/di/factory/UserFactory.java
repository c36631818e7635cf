/*
 * Hands out, through the Factory interface, the UserView that UserModule returns from
 * getUserDelegate. No object is built here. A null from the module is turned into a
 * NullPointerException with a fixed message.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.user.UserView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFactory implements Factory<UserView> {
    private static final boolean assertionsOff;
    private final UserModule module;

    static {
        boolean disabled = false;
        if (!UserFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public UserFactory(UserModule module) {
        // A null module causes AssertionError only when assertions are enabled for this class.
        // Otherwise it is stored, and get() fails instead.
        if (assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<UserView> create(UserModule module) {
        return new UserFactory(module);
    }

    public UserView provideUser() {
        return Preconditions.checkNotNull(this.module.getUserDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserView get() {
        return provideUser();
    }
}
