/*
 * Collects the UserModule and GeetionComponent needed to build a FriendsFragmentInjector. Setters
 * reject null and return the builder, so they chain in any order; build() throws
 * IllegalStateException naming the first missing input, module before component, and otherwise
 * hands itself to the injector.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.UserModule;

import dagger.internal.Preconditions;

public final class FriendsFragmentInjectorBuilder {
    UserModule userModule;

    GeetionComponent geetionComponent;

    FriendsFragmentInjectorBuilder() {
    }

    public FriendsFragmentInjectorBuilder geetionComponent(GeetionComponent geetionComponent) {
        this.geetionComponent = Preconditions.checkNotNull(geetionComponent);
        return this;
    }

    public FriendsFragmentInjectorBuilder userModule(UserModule userModule) {
        this.userModule = Preconditions.checkNotNull(userModule);
        return this;
    }

    /**
     * Each call creates a new injector with its own cached instances, so two builds do not share a
     * presenter.
     */
    public FriendsFragmentInjector build() {
        if (userModule == null) {
            throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
        }
        if (geetionComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerFriendsFragmentInjector(this);
    }
}
