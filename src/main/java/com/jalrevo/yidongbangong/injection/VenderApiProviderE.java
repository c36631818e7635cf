/*
 * Serves RequestView to ChatComponentImpl by asking the GeetionComponent on every get() call.
 * There is no memoization, and a null result produces a NullPointerException with the supplied
 * message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class VenderApiProviderE implements Provider<RequestView> {
    VenderApiProviderE(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public RequestView get() {
        return Preconditions.checkNotNull(this.geetionComponent.requestView(), "Cannot return null from a non-@Nullable component method");
    }
}
