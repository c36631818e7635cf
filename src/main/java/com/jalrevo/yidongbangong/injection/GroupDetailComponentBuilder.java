/*
 * Collects the GroupModule and GeetionComponent that DaggerGroupDetailComponent needs, then
 * constructs it. Each setter rejects null immediately with NullPointerException and returns this
 * for chaining, and calling a setter again replaces the earlier value.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;

import dagger.internal.Preconditions;

public final class GroupDetailComponentBuilder {
    GroupModule groupModule;

    GeetionComponent appComponent;

    GroupDetailComponentBuilder() {
    }

    public GroupDetailComponentBuilder geetionComponent(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public GroupDetailComponentBuilder groupModule(GroupModule groupModule) {
        this.groupModule = Preconditions.checkNotNull(groupModule);
        return this;
    }

    /**
     * GroupModule is checked first, so with neither value set the IllegalStateException names
     * GroupModule. Each call builds a separate component with its own cached instances.
     */
    public GroupDetailFragmentInjector build() {
        if (groupModule == null)
            throw new IllegalStateException(GroupModule.class.getCanonicalName() + " must be set");
        if (appComponent == null)
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        return new DaggerGroupDetailComponent(this);
    }
}
