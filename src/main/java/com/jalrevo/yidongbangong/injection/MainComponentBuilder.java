/*
 * Gathers a UserModule, held in the field mainModule, and a GeetionComponent, then produces an
 * AddFriendComponent backed by DaggerAddFriendComponent. The setters geetionComponent() and
 * userModule() throw on null and return this for chaining. The constructor is package-private, so
 * instances come only from code in this package.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.UserModule;

import dagger.internal.Preconditions;

public final class MainComponentBuilder {
    UserModule mainModule;

    GeetionComponent geetionComponent;

    MainComponentBuilder() {
    }

    public MainComponentBuilder geetionComponent(GeetionComponent geetionComponent) {
        this.geetionComponent = Preconditions.checkNotNull(geetionComponent);
        return this;
    }

    public MainComponentBuilder userModule(UserModule mainModule) {
        this.mainModule = Preconditions.checkNotNull(mainModule);
        return this;
    }

    public AddFriendComponent build() {
        // The module is validated before the component. With both missing, the
        // IllegalStateException names only UserModule's fully qualified class name.
        if (mainModule == null) {
            throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
        }
        if (geetionComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerAddFriendComponent(this);
    }

}
