/*
 * Gathers the two inputs that DaggerGroupDetailEditComponent requires and creates it.
 * geetionComponent and groupModule each reject null at once and return the builder, so calls chain
 * in any order.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;

import dagger.internal.Preconditions;

public final class GroupDetailEditComponentBuilder {
    GroupModule groupModule;

    GeetionComponent appComponent;

    GroupDetailEditComponentBuilder() {
    }

    public GroupDetailEditComponentBuilder geetionComponent(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public GroupDetailEditComponentBuilder groupModule(GroupModule groupModule) {
        this.groupModule = Preconditions.checkNotNull(groupModule);
        return this;
    }

    /**
     * Missing values are reported one at a time, GroupModule before GeetionComponent. A successful
     * call always returns a new component, so two calls produce two independent graphs.
     */
    public GroupDetailEditFragmentInjector build() {

        if (groupModule == null) {
            throw new IllegalStateException(GroupModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerGroupDetailEditComponent(this);
    }
}
