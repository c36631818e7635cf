/*
 * Members injector for PersonalFragment. The static create method wraps a presenter provider, and
 * each injectMembers call rejects a null fragment before delegating.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the fragment its presenter from the provider through the library's BaseFragmentMembersInjector.
 */
public final class PersonalFragmentMembersInjector implements MembersInjector<PersonalFragment> {

    private final Provider<PersonalPresenter> presenterProvider;

    public PersonalFragmentMembersInjector(Provider<PersonalPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled; with them off, a null provider is
        // stored as given.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PersonalFragment> create(Provider<PersonalPresenter> presenterProvider) {
        return new PersonalFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PersonalFragment instance) {
        // A null fragment fails at once with NullPointerException, before the library call.
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
