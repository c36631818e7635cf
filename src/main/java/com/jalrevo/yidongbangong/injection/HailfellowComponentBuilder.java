/*
 * Prepares the inputs for DaggerHailfellowComponent and builds it. Unlike the other builders, the
 * GeetionComponent is set through a method named initialize, and the module through groupModule.
 * Both methods reject null with NullPointerException and return the builder for chaining.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;

import dagger.internal.Preconditions;

public final class HailfellowComponentBuilder {
    GroupModule groupModule;

    GeetionComponent appComponent;

    HailfellowComponentBuilder() {
    }

    public HailfellowComponentBuilder initialize(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public HailfellowComponentBuilder groupModule(GroupModule groupModule) {
        this.groupModule = Preconditions.checkNotNull(groupModule);
        return this;
    }

    /**
     * GroupModule is checked before GeetionComponent, so only the first missing input is reported.
     * Every successful call yields a new, independent component.
     */
    public HailfellowFragmentInjector build() {

        if (groupModule == null) {
            throw new IllegalStateException(GroupModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerHailfellowComponent(this);
    }
}
