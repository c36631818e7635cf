/*
 * Dagger factory for LoginModelImpl. Each get() builds a new instance from the BaseService
 * currently provided, then runs the members injector on it before returning it.
 */
package com.jalrevo.yidongbangong.logic.login;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModelImplFactory implements Factory<LoginModelImpl>
{
    private final MembersInjector<LoginModelImpl> membersInjector;
    private final Provider<BaseService> contextProvider;

    public LoginModelImplFactory(MembersInjector<LoginModelImpl> membersInjector, Provider<BaseService> contextProvider)
    {
        // These asserts run only with JVM assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<LoginModelImpl> create(MembersInjector<LoginModelImpl> membersInjector, Provider<BaseService> contextProvider)
    {
        return new LoginModelImplFactory(membersInjector,  contextProvider);
    }

    @Override
    public LoginModelImpl get()
    {
        // Nothing is cached: two calls give two distinct models, each injected separately.
        return MembersInjectors.injectMembers(membersInjector, new LoginModelImpl(contextProvider.get()));
    }

}
