/*
 * Factory that builds a new PersonalPresenter on every get call. It takes the model, view and
 * loader from their providers, then runs the members injector on the new instance. The static
 * create method builds the factory from those four dependencies.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalPresenterFactory implements Factory<PersonalPresenter> {
    /**
     * True when assertions are disabled for this class; in that case the constructor skips all
     * four null checks.
     */
    private static final boolean assertionsOff = !PersonalPresenterFactory.class.desiredAssertionStatus();

    private final MembersInjector<PersonalPresenter> membersInjector;
    private final Provider<UserApi> modelProvider;
    private final Provider<UserView> viewProvider;
    private final Provider<RequestView> loaderProvider;

    public PersonalPresenterFactory(MembersInjector<PersonalPresenter> membersInjector, Provider<UserApi> modelProvider,
                                    Provider<UserView> viewProvider, Provider<RequestView> loaderProvider) {
        // Each dependency is checked for null only when assertions are enabled; otherwise it is
        // stored as given.
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && modelProvider == null) {
            throw new AssertionError();
        }
        this.modelProvider = modelProvider;
        if (!assertionsOff && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsOff && loaderProvider == null) {
            throw new AssertionError();
        }
        this.loaderProvider = loaderProvider;
    }

    public static Factory<PersonalPresenter> create(MembersInjector<PersonalPresenter> membersInjector,
                                                    Provider<UserApi> modelProvider, Provider<UserView> viewProvider,
                                                    Provider<RequestView> loaderProvider) {
        return new PersonalPresenterFactory(membersInjector, modelProvider, viewProvider, loaderProvider);
    }

    @Override
    public PersonalPresenter get() {
        // No caching is done here: each call builds and returns a new presenter.
        return createPresenter();
    }

    public PersonalPresenter createPresenter() {
        // The presenter is constructed first, then the members injector runs on it, and that same
        // instance is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new PersonalPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        loaderProvider.get()
                )
        );
    }
}
