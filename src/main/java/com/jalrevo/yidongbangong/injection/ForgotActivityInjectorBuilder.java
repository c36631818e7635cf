/*
 * Collects the LoginModule and GeetionComponent needed to build a ForgotActivityInjector. Setters
 * reject null and return the builder, so they chain in any order; build() throws
 * IllegalStateException naming the first missing input, module before component, and otherwise
 * hands itself to the injector.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.LoginModule;

import dagger.internal.Preconditions;

public final class ForgotActivityInjectorBuilder {
    LoginModule loginModule;

    GeetionComponent geetionComponent;

    ForgotActivityInjectorBuilder() {
    }

    public ForgotActivityInjectorBuilder geetionComponent(GeetionComponent geetionComponent) {
        this.geetionComponent = Preconditions.checkNotNull(geetionComponent);
        return this;
    }

    public ForgotActivityInjectorBuilder loginModule(LoginModule loginModule) {
        this.loginModule = Preconditions.checkNotNull(loginModule);
        return this;
    }

    /**
     * Each call creates a new injector with its own cached instances, so two builds do not share a
     * presenter.
     */
    public ForgotActivityInjector build() {
        if (loginModule == null) {
            throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
        }
        if (geetionComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerForgotActivityInjector(this);
    }
}
