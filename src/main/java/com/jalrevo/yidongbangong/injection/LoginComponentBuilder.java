/*
 * Collects a LoginModule and a GeetionComponent, then constructs a DaggerLoginComponent from them.
 * Setters throw NullPointerException on null input and return this, so they chain.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.LoginModule;

import dagger.internal.Preconditions;

public final class LoginComponentBuilder {
    LoginModule loginModule;

    GeetionComponent appComponent;

    LoginComponentBuilder() {
    }

    public LoginComponentBuilder geetionComponent(GeetionComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public LoginComponentBuilder loginModule(LoginModule loginModule) {
        this.loginModule = Preconditions.checkNotNull(loginModule);
        return this;
    }

    /**
     * LoginModule is verified before GeetionComponent, so if both are missing the error names
     * LoginModule. Each call returns a distinct component, and none of its cached objects are
     * shared with another build.
     */
    public LoginActivityInjector build() {

        if (loginModule == null) {
            throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerLoginComponent(this);
    }
}
