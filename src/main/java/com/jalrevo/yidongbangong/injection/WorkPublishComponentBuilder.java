/*
 * Collects the WorkModule and GeetionComponent read directly by WorkPublishComponentImpl. The
 * component is stored through the setter named initialize(). Both setters throw a
 * NullPointerException on null and return this for chaining, and build() creates the component
 * only after both are provided.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.WorkModule;

import dagger.internal.Preconditions;

public final class WorkPublishComponentBuilder {
    WorkModule workModule;

    GeetionComponent geetionComponent;

    WorkPublishComponentBuilder() {
    }

    public WorkPublishComponentBuilder initialize(GeetionComponent geetionComponent) {
        this.geetionComponent = Preconditions.checkNotNull(geetionComponent);
        return this;
    }

    public WorkPublishComponentBuilder workModule(WorkModule workModule) {
        this.workModule = Preconditions.checkNotNull(workModule);
        return this;
    }

    public WorkPublishFragmentInjector build() {
        // The WorkModule is validated first. Calling build() on a fresh builder therefore throws
        // an IllegalStateException naming WorkModule rather than GeetionComponent.
        if (workModule == null) {
            throw new IllegalStateException(WorkModule.class.getCanonicalName() + " must be set");
        }
        if (geetionComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new WorkPublishComponentImpl(this);
    }

}
