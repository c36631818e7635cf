/*
 * Supplies the RegisterView held by a RegisterModule, reading it from the module on every get()
 * without caching.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.login.register.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModuleFactory  implements Factory<RegisterView>{
    private final RegisterModule module;

    public RegisterModuleFactory(RegisterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RegisterView get() {
        return provideRegisterDelegate();
    }


    public static Factory<RegisterView> create(RegisterModule module){
        return new RegisterModuleFactory(module);
    }

    /**
     * Throws NullPointerException with the message below if the module was built with a null view.
     */
    public RegisterView provideRegisterDelegate(){
        return Preconditions.checkNotNull(module.getRegisterDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
