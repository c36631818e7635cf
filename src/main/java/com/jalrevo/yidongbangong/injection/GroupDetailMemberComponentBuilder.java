/*
 * Assembles a DaggerGroupDetailMemberComponent from a GroupModule and a GeetionComponent. Both
 * setters throw NullPointerException on null and return this, so a half-built builder can only
 * ever hold non-null values or nothing.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;

import dagger.internal.Preconditions;

public final class GroupDetailMemberComponentBuilder {
    GroupModule groupModule;

    GeetionComponent appComponent;

    GroupDetailMemberComponentBuilder() {
    }

    public GroupDetailMemberComponentBuilder geetionComponent(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public GroupDetailMemberComponentBuilder groupModule(GroupModule groupModule) {
        this.groupModule = Preconditions.checkNotNull(groupModule);
        return this;
    }

    /**
     * Throws IllegalStateException for the first missing input, checking GroupModule ahead of
     * GeetionComponent. Otherwise it passes this builder to a new component, which reads both
     * fields during construction.
     */
    public GroupDetailMemberFragmentInjector build() {

        if (groupModule == null) {
            throw new IllegalStateException(GroupModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerGroupDetailMemberComponent(this);
    }
}
