/*
 * Adapts a GeetionComponent to a Provider of RequestView. Each get() calls requestView() again
 * without caching, and a null result raises a NullPointerException carrying the given message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class VenderApiProviderA implements Provider<RequestView> {
    VenderApiProviderA(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public RequestView get() {
        return Preconditions.checkNotNull(this.geetionComponent.requestView(), "Cannot return null from a non-@Nullable component method");
    }
}
