/*
 * Collects a SetModule and a GeetionComponent for PasswordComponentImpl, which reads the
 * package-private fields directly. Both chained setters reject null, and build() will not run
 * until each value has been set.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.SetModule;

import dagger.internal.Preconditions;

public final class PasswordComponentBuilder {
    SetModule module;

    GeetionComponent appComponent;

    PasswordComponentBuilder() {
    }

    /**
     * Only records the GeetionComponent; nothing is created until build() is called.
     */
    public com.jalrevo.yidongbangong.injection.PasswordComponentBuilder initialize(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public com.jalrevo.yidongbangong.injection.PasswordComponentBuilder setModule(SetModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    /**
     * The module is checked first, so a builder with nothing set fails with an
     * IllegalStateException naming SetModule.
     */
    public com.jalrevo.yidongbangong.injection.PasswordFragmentInjector build() {
        if (module == null) {
            throw new IllegalStateException(SetModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new com.jalrevo.yidongbangong.injection.PasswordComponentImpl(this);
    }
}
