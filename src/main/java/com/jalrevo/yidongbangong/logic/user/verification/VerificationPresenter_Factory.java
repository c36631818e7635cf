/*
 * Builds a new VerificationPresenter on each get call. It pulls a UserApi, a UserView and a
 * RequestView from their providers, passes them to the constructor, then runs the members injector
 * on the new instance. Constructor null checks are assertions and are skipped when assertions are
 * disabled.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
    private final MembersInjector<VerificationPresenter> membersInjector;
    private final Provider<UserApi> userApiProvider;
    private final Provider<UserView> viewProvider;
    /**
     * Supplies the RequestView that the presenter passes to every VerificationSubscriber it
     * creates.
     */
    private final Provider<RequestView> observerProvider;

    private static final boolean assertionsOff;
    static {
        // True when assertions are disabled, which short-circuits every null assertion in the
        // constructor.
        assertionsOff = !VerificationPresenter_Factory.class.desiredAssertionStatus();
    }

    public VerificationPresenter_Factory(MembersInjector<VerificationPresenter> membersInjector,
                          Provider<UserApi> userApiProvider,
                          Provider<UserView> viewProvider, Provider<RequestView> observerProvider) {
        assert assertionsOff || membersInjector != null;
        this.membersInjector = membersInjector;
        assert assertionsOff || userApiProvider != null;
        this.userApiProvider = userApiProvider;
        assert assertionsOff || viewProvider != null;
        this.viewProvider = viewProvider;
        assert assertionsOff || observerProvider != null;
        this.observerProvider = observerProvider;
    }

    public static Factory<VerificationPresenter> create(MembersInjector<VerificationPresenter> membersInjector,
                                   Provider<UserApi> userApiProvider,
                                   Provider<UserView> viewProvider, Provider<RequestView> observerProvider) {
        return new VerificationPresenter_Factory(membersInjector, userApiProvider, viewProvider, observerProvider);
    }

    @Override
    public VerificationPresenter get() {
        // Member injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new VerificationPresenter(userApiProvider.get(), viewProvider.get(),observerProvider.get()));
    }
}
