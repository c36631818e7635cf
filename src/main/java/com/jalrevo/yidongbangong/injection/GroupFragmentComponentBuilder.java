/*
 * Holds the GroupModule and GeetionComponent until build creates a DaggerGroupFragmentComponent.
 * Setters fail fast on null with NullPointerException and return this, and a repeated call
 * overwrites the stored value.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;

import dagger.internal.Preconditions;

public final class GroupFragmentComponentBuilder {
    GroupModule groupModule;

    GeetionComponent appComponent;

    GroupFragmentComponentBuilder() {
    }

    public GroupFragmentComponentBuilder geetionComponent(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public GroupFragmentComponentBuilder groupModule(GroupModule groupModule) {
        this.groupModule = Preconditions.checkNotNull(groupModule);
        return this;
    }

    /**
     * When both inputs are absent, the GroupModule message wins because it is checked first. Each
     * successful call creates a fresh component with its own cached providers.
     */
    public GroupFragmentInjector build() {
        if (groupModule == null)
            throw new IllegalStateException(GroupModule.class.getCanonicalName() + " must be set");
        if (appComponent == null)
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        return new DaggerGroupFragmentComponent(this);
    }
}
