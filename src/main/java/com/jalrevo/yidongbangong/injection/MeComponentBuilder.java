/*
 * Gathers a MeModule and a GeetionComponent through chained setters that reject null, then build()
 * passes the builder itself to MeComponentImpl. The setters may be called in any order, but both
 * must run before build().
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.MeModule;

import dagger.internal.Preconditions;

public final class MeComponentBuilder {
    /**
     * Package-private so MeComponentImpl can read it directly; it stays null until meModule is
     * called.
     */
    MeModule module;

    GeetionComponent appComponent;

    MeComponentBuilder() {
    }

    public com.jalrevo.yidongbangong.injection.MeComponentBuilder geetionComponent(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public com.jalrevo.yidongbangong.injection.MeComponentBuilder meModule(MeModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    /**
     * A missing value raises IllegalStateException naming its type. The module is checked first,
     * so with nothing set the message names MeModule.
     */
    public com.jalrevo.yidongbangong.injection.MeFragmentInjector build() {
        if (module == null) {
            throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new com.jalrevo.yidongbangong.injection.MeComponentImpl(this);
    }
}
