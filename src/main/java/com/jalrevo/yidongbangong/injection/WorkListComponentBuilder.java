/*
 * Collects the WorkModule and GeetionComponent that WorkListComponentImpl reads directly from its
 * fields. The setter for the component is named initialize(). Both setters throw on null and
 * return this, and build() creates the component only once both values are present.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.WorkModule;

import dagger.internal.Preconditions;

public final class WorkListComponentBuilder {
    WorkModule workModule;

    GeetionComponent geetionComponent;

    WorkListComponentBuilder() {
    }

    public WorkListComponentBuilder initialize(GeetionComponent geetionComponent) {
        this.geetionComponent = Preconditions.checkNotNull(geetionComponent);
        return this;
    }

    public WorkListComponentBuilder workModule(WorkModule workModule) {
        this.workModule = Preconditions.checkNotNull(workModule);
        return this;
    }

    public WorkListFragmentInjector build() {
        // The order of checks decides which message appears. With both inputs absent, the
        // IllegalStateException reports WorkModule, not GeetionComponent.
        if (workModule == null) {
            throw new IllegalStateException(WorkModule.class.getCanonicalName() + " must be set");
        }
        if (geetionComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new WorkListComponentImpl(this);
    }

}
