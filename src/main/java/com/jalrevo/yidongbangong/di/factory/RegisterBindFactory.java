/*
 * Produces a RegisterService from a RegisterModelImpl: get() asks the provider for an instance,
 * RegisterModule.bindRegister returns it typed as the interface, and Preconditions rejects a null
 * result. The provider is asked again on each get().
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.login.register.RegisterModelImpl;
import com.jalrevo.yidongbangong.logic.login.register.RegisterService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterBindFactory implements Factory<RegisterService> {
    private final RegisterModule module;

    private final Provider<RegisterModelImpl> registerModelProvider;

    /**
     * The provider parameter is stored in registerModelProvider; the assert checks apply only when
     * assertions are enabled, otherwise nulls fail on get().
     */
    public RegisterBindFactory(RegisterModule module,
                               Provider<RegisterModelImpl> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.registerModelProvider = provider;
    }

    @Override
    public RegisterService get() {
        return provideRegister();
    }


    public static Factory<RegisterService> create(RegisterModule module, Provider<RegisterModelImpl> registerModelProvider){
        return new RegisterBindFactory(module, registerModelProvider);
    }

    public RegisterService provideRegister(){
        return Preconditions.checkNotNull(module.bindRegister(registerModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
