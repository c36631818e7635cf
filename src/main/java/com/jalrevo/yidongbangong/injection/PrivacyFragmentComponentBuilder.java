/*
 * Collects the BindingModule and GeetionComponent that PrivacyFragmentComponent reads straight
 * from these package-private fields. Each setter rejects null with a NullPointerException,
 * replaces any earlier value and returns this, so calls can be chained in either order.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.BindingModule;

public final class PrivacyFragmentComponentBuilder {
    BindingModule privacyModule;

    GeetionComponent appComponent;

    PrivacyFragmentComponentBuilder() {
    }

    /**
     * This value is required: without it build() throws IllegalStateException, once a module is
     * set.
     */
    public PrivacyFragmentComponentBuilder initComponent(GeetionComponent appComponent) {
        this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
        return this;
    }

    /**
     * This value is required as well; it is the first thing build() checks.
     */
    public PrivacyFragmentComponentBuilder bindingModule(BindingModule privacyModule) {
        this.privacyModule = dagger.internal.Preconditions.checkNotNull(privacyModule);
        return this;
    }

    /**
     * The module is checked before the GeetionComponent, so with both unset the error names
     * BindingModule.
     */
    public PrivacyFragmentInjector build() {
        if (privacyModule == null) {
            throw new IllegalStateException(BindingModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new PrivacyFragmentComponent(this);
    }
}
