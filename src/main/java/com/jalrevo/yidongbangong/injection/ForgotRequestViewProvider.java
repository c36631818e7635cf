/*
 * Adapts GeetionComponent.requestView() to a Provider for the forgot activity injector's presenter
 * factory; get() asks the component again on each call and does not cache.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

class ForgotRequestViewProvider implements Provider<RequestView> {
    private final GeetionComponent geetionComponent;

    ForgotRequestViewProvider(GeetionComponent geetionComponent) {
        this.geetionComponent = geetionComponent;
    }

    @Override
    public RequestView get() {
        // A null result throws NullPointerException with this message instead of passing null on.
        return Preconditions.checkNotNull(geetionComponent.requestView(),
                "Cannot return null from a non-@Nullable component method");
    }
}
