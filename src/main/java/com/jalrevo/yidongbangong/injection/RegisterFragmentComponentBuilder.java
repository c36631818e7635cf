/*
 * Collects the RegisterModule and GeetionComponent that RegisterFragmentComponent reads straight
 * from these package-private fields. Both must be set, in either order, before build(); each
 * setter rejects null with a NullPointerException and returns this for chaining.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.RegisterModule;

public final class RegisterFragmentComponentBuilder {
    RegisterModule registerModule;

    GeetionComponent appComponent;

    RegisterFragmentComponentBuilder() {
    }

    public RegisterFragmentComponentBuilder initComponent(GeetionComponent appComponent) {
        this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
        return this;
    }

    public RegisterFragmentComponentBuilder registerModule(RegisterModule registerModule) {
        this.registerModule = dagger.internal.Preconditions.checkNotNull(registerModule);
        return this;
    }

    /**
     * The module is checked first, so with neither value set the IllegalStateException names
     * RegisterModule.
     */
    public RegisterFragmentInjector build() {
        if (registerModule == null) {
            throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentComponent(this);
    }
}
