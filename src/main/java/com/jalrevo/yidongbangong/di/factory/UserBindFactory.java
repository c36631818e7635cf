/*
 * Produces a UserApi by taking a UserModel from the injected provider and passing it through
 * UserModule.bindUser, which returns it unchanged, then rejecting a null result with
 * NullPointerException. Each get() calls the provider again, so any sharing comes from that
 * provider.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBindFactory implements Factory<UserApi> {
    private final UserModule module;

    private final Provider<UserModel> userModelProvider;


    /**
     * The asserts run only with assertions enabled; otherwise a null argument is stored and fails
     * on get().
     */
    public UserBindFactory(UserModule module, Provider<UserModel> userModelProvider) {
        assert module != null;
        this.module = module;
        assert userModelProvider != null;
        this.userModelProvider = userModelProvider;

    }

    @Override
    public UserApi get() {
        return provideUser();
    }


    public static Factory<UserApi> create(UserModule module, Provider<UserModel> userModelProvider){
        return new UserBindFactory(module, userModelProvider);
    }

    public UserApi provideUser(){
        return Preconditions.checkNotNull(module.bindUser(userModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
