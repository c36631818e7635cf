/*
 * Feeds RemarkFragmentComponent, which reads these package-private fields directly while wiring
 * its providers. Each setter passes its argument through checkNotNull, so a null argument throws
 * NullPointerException at the call instead of being caught later by build().
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.UserModule;

/**
 * Holds the UserModule and GeetionComponent that build() requires. Setters chain, and a repeated call
 * replaces the earlier value.
 */
public final class RemarkFragmentComponentBuilder {
    UserModule remarkModule;

    GeetionComponent appComponent;

    RemarkFragmentComponentBuilder() {
    }

    public RemarkFragmentComponentBuilder initComponent(GeetionComponent appComponent) {
        this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
        return this;
    }

    public RemarkFragmentComponentBuilder userModule(UserModule remarkModule) {
        this.remarkModule = dagger.internal.Preconditions.checkNotNull(remarkModule);
        return this;
    }

    /**
     * The UserModule is checked before the GeetionComponent, so with neither set the
     * IllegalStateException names UserModule; only a fully set builder reaches the component
     * constructor.
     */
    public RemarkFragmentInjector build() {
        if (remarkModule == null) {
            throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new RemarkFragmentComponent(this);
    }
}
