/*
 * Gathers a GroupModule and a GeetionComponent and builds a DaggerGroupComponent, returned as a
 * ClusterComponent. Setters return the builder for chaining, reject null immediately with
 * NullPointerException, and overwrite any earlier value.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;

import dagger.internal.Preconditions;

public final class GroupComponentBuilder {

    GroupModule groupModule;

    GeetionComponent appComponent;

    GroupComponentBuilder() {
    }

    /**
     * Throws IllegalStateException naming the first unset input, checking groupModule before
     * appComponent.
     */
    public ClusterComponent build() {
        if (groupModule == null) {
            throw new IllegalStateException(GroupModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerGroupComponent(this);
    }

    public GroupComponentBuilder geetionComponent(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public GroupComponentBuilder groupModule(GroupModule groupModule) {
        this.groupModule = Preconditions.checkNotNull(groupModule);
        return this;
    }

}
