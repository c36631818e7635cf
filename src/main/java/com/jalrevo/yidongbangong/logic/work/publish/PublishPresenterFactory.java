/*
 * Dagger factory for PublishPresenter: each get() builds a new presenter from the three providers
 * and then runs member injection on it. The providers and the member injector are fixed at
 * construction, so every presenter is drawn from the same sources.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PublishPresenterFactory implements Factory<PublishPresenter> {
    /**
     * True when assertions are disabled for this class, in which case the constructor skips its
     * null checks.
     */
    private static final boolean assertionsOff;
    private final MembersInjector<PublishPresenter> membersInjector;
    private final Provider<WorkApi> workProvider;
    private final Provider<WorkListView> apiProvider;
    private final Provider<RequestView> serviceProvider;

    static {
        assertionsOff = !PublishPresenterFactory.class.desiredAssertionStatus();
    }

    public PublishPresenterFactory(MembersInjector<PublishPresenter> membersInjector, Provider<WorkApi> workProvider, Provider<WorkListView> apiProvider, Provider<RequestView> serviceProvider) {
        // With assertions on, the arguments are checked in parameter order and the first null
        // throws AssertionError. With assertions off, nulls are stored as given.
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!assertionsOff && workProvider == null) {
                throw new AssertionError();
            } else {
                this.workProvider = workProvider;
                if (!assertionsOff && apiProvider == null) {
                    throw new AssertionError();
                } else {
                    this.apiProvider = apiProvider;
                    if (!assertionsOff && serviceProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.serviceProvider = serviceProvider;
                    }
                }
            }
        }
    }

    public static Factory<PublishPresenter> create(MembersInjector<PublishPresenter> membersInjector, Provider<WorkApi> workProvider, Provider<WorkListView> apiProvider, Provider<RequestView> serviceProvider) {
        return new PublishPresenterFactory(membersInjector, workProvider, apiProvider, serviceProvider);
    }

    @Override
    public PublishPresenter get() {
        // Provider values are fetched in constructor order (WorkApi, WorkListView, RequestView).
        // MembersInjectors.injectMembers then runs the member injector on the new presenter and
        // returns it.
        return MembersInjectors.injectMembers(this.membersInjector, new PublishPresenter((WorkApi) this.workProvider.get(), (WorkListView) this.apiProvider.get(), (RequestView) this.serviceProvider.get()));
    }
}
