/*
 * Supplies the LoginView stored in a LoginModule, reading it from the module on every get() rather
 * than caching it.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.login.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModuleFactory implements Factory<LoginView> {
    private final LoginModule module;

    public LoginModuleFactory(LoginModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LoginView get() {
        return provideLoginDelegate();
    }


    public static Factory<LoginView> create(LoginModule module){
        return new LoginModuleFactory(module);
    }

    /**
     * Null checking happens here, not in the LoginModule constructor, so a module built with a
     * null view only fails when this is called, with NullPointerException.
     */
    public LoginView provideLoginDelegate(){
        return Preconditions.checkNotNull(module.getLoginDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
