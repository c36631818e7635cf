/*
 * Injects the presenter into a RegisterFragment by passing the fragment and the provider to
 * BaseFragmentMembersInjector.injectPresenter. create is the static way to build one. Injecting
 * into null throws NullPointerException, and the constructor's null check runs only when Java
 * assertions are enabled.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragmentMembersInjector implements MembersInjector<RegisterFragment> {

    private final Provider<RegisterPresenter> presenterProvider;

    public RegisterFragmentMembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterFragment> create(Provider<RegisterPresenter> mPresenterProvider) {
        return new RegisterFragmentMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterFragment _instance) {
        if (_instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentMembersInjector.injectPresenter(_instance, this.presenterProvider);
        }
    }
}
