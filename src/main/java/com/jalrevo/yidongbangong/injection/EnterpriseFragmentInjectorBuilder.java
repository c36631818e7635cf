/*
 * Collects the GroupModule and GeetionComponent needed to build an EnterpriseFragmentInjector.
 * Setters reject null and return the builder, so they chain in any order; build() throws
 * IllegalStateException naming the first missing input, module before component, and otherwise
 * hands itself to the injector.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;

import dagger.internal.Preconditions;

public final class EnterpriseFragmentInjectorBuilder {
    GroupModule groupModule;

    GeetionComponent geetionComponent;

    EnterpriseFragmentInjectorBuilder() {
    }

    public EnterpriseFragmentInjectorBuilder geetionComponent(GeetionComponent geetionComponent) {
        this.geetionComponent = Preconditions.checkNotNull(geetionComponent);
        return this;
    }

    public EnterpriseFragmentInjectorBuilder groupModule(GroupModule groupModule) {
        this.groupModule = Preconditions.checkNotNull(groupModule);
        return this;
    }

    /**
     * Each call creates a new injector with its own cached instances, so two builds do not share a
     * presenter.
     */
    public EnterpriseFragmentInjector build() {
        if (groupModule == null) {
            throw new IllegalStateException(GroupModule.class.getCanonicalName() + " must be set");
        }
        if (geetionComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerEnterpriseFragmentInjector(this);
    }
}
