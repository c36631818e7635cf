/*
 * Serves RequestView to WorkPublishComponentImpl by delegating every get() to requestView() on the
 * stored component. A null value ends in a NullPointerException carrying the text.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class VenderApiProviderC implements Provider<RequestView> {
    VenderApiProviderC(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public RequestView get() {
        return Preconditions.checkNotNull(this.geetionComponent.requestView(), "Cannot return null from a non-@Nullable component method");
    }
}
