/*
 * Produces a LoginModel by pulling a LoginModelImpl from the injected provider and passing it
 * through LoginModule.bindLogin, which returns it unchanged. Each get() calls the provider again,
 * so whether callers share one instance depends on that provider, not on this factory.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.login.LoginModel;
import com.jalrevo.yidongbangong.logic.login.LoginModelImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginBindFactory implements Factory<LoginModel> {

    private final LoginModule module;

    private final Provider<LoginModelImpl> loginModelProvider;


    /**
     * The assert checks run only when JVM assertions are enabled; otherwise a null argument is
     * stored and fails later, on get(), with NullPointerException.
     */
    public LoginBindFactory(LoginModule module, Provider<LoginModelImpl> loginModelProvider) {
        assert module != null;
        this.module = module;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;

    }

    @Override
    public LoginModel get() {
        return provideLogin();
    }


    public static Factory<LoginModel> create(LoginModule module, Provider<LoginModelImpl> loginModelProvider){
        return new LoginBindFactory(module, loginModelProvider);
    }

    public LoginModel provideLogin(){
        return Preconditions.checkNotNull(module.bindLogin(loginModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
