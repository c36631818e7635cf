/*
 * Supplies ChangePasswordModel values for Dagger from SetModule rather than a module of its own
 * name. get() obtains a ChangePasswordModelImpl from the Provider, passes it to SetModule.bindSet,
 * which returns it unchanged, and then rejects a null. The module and provider are set once in the
 * constructor and shared by all calls.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordModel;
import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetItemFactory implements Factory<ChangePasswordModel> {
    private static final boolean assertionsOff;
    private final SetModule module;
    private final Provider<ChangePasswordModelImpl> provider;

    static {
        boolean disabled = false;
        // The flag is fixed during class initialisation from desiredAssertionStatus, so later
        // changes to assertion settings do not re-enable or disable the constructor checks.
        if (!SetItemFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public SetItemFactory(SetModule module, Provider<ChangePasswordModelImpl> provider) {
        // Checks the module and then the provider. AssertionError is thrown for either null, but
        // only while assertions are enabled.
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

    public static Factory<ChangePasswordModel> create(SetModule module, Provider<ChangePasswordModelImpl> provider) {
        return new SetItemFactory(module, provider);
    }

    public ChangePasswordModel provideSetItem() {
        // bindSet is an identity upcast. So checkNotNull here throws NullPointerException only
        // when the provider gives null.
        return Preconditions.checkNotNull(this.module.bindSet(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangePasswordModel get() {
        return provideSetItem();
    }
}
