/*
 * Dagger factory for RegisterModelImpl. Each get() builds a new instance from the BaseService the
 * provider returns and then runs the members injector on it, so no instance is shared between
 * calls. The constructor's null checks are assertions and run only when assertions are enabled.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterModelImplFactory implements Factory<RegisterModelImpl> {
    private final MembersInjector<RegisterModelImpl> membersInjector;
    private final Provider<BaseService> provider;

    public RegisterModelImplFactory(MembersInjector<RegisterModelImpl> membersInjector, Provider<BaseService> provider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public RegisterModelImpl newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new RegisterModelImpl((BaseService) this.provider.get()));
    }

    public static Factory<RegisterModelImpl> create(MembersInjector<RegisterModelImpl> membersInjector, Provider<BaseService> provider) {
        return new RegisterModelImplFactory(membersInjector, provider);
    }

    @Override
    public RegisterModelImpl get() {
        return newInstance();
    }
}
