/*
 * Acts as a Dagger Factory for RegionPresenter: each get() pulls model, view and request view from
 * their providers, constructs the presenter and then applies a members injector to it. The
 * presenter therefore shares whatever scoping those providers give their values.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegionPresenterMembersInjector implements Factory<RegionPresenter> {
    /**
     * True when assertions are disabled for this class; the four constructor null checks are then
     * skipped, and null values are stored as given.
     */
    private static final boolean assertionsOff;

    static {
        boolean z;
        if (!RegionPresenterMembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsOff = z;
    }

    private final MembersInjector<RegionPresenter> membersInjector;
    private final Provider<RegionModel> modelProvider;

    private final Provider<RegionView> viewProvider;

    private final Provider<RequestView> requestViewProvider;

    public RegionPresenterMembersInjector(MembersInjector<RegionPresenter> membersInjector,
                                          Provider<RegionModel> modelProvider,
                                          Provider<RegionView> viewProvider,
                                          Provider<RequestView> requestViewProvider) {
        // With assertions on, the dependencies are checked in declaration order, so the first null
        // among membersInjector, modelProvider, viewProvider and requestViewProvider throws
        // AssertionError before any later field is assigned.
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
        if (!assertionsOff && requestViewProvider == null) {
            throw new AssertionError();
        }
        this.requestViewProvider = requestViewProvider;
    }

    public static Factory<RegionPresenter> create(MembersInjector<RegionPresenter> membersInjector,
                                                                      Provider<RegionModel> modelProvider,
                                                                      Provider<RegionView> viewProvider,
                                                                      Provider<RequestView> requestViewProvider) {
        return new RegionPresenterMembersInjector(
                membersInjector, modelProvider, viewProvider, requestViewProvider);
    }

    @Override
    public RegionPresenter get() {
        // Providers are queried in argument order, model then view then request view, and the
        // injector runs only after construction; MembersInjectors.injectMembers returns that same
        // presenter.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RegionPresenter(modelProvider.get(), viewProvider.get(), requestViewProvider.get()));
    }
}
