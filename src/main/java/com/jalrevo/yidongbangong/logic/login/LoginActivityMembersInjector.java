/*
 * Dagger members injector for LoginActivity that supplies its presenter through the shared
 * base-fragment injection helper, using the provider it was built with.
 */
package com.jalrevo.yidongbangong.logic.login;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity>
{
    private final Provider<LoginPresenter> presenterProvider;

    public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider)
    {
        // This check runs only when JVM assertions are enabled; otherwise a null provider is
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider)
    {
        return new LoginActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passes both the activity and the provider to the base helper instead of setting the
        // presenter here.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
