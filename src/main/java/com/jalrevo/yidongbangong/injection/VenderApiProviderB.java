/*
 * Serves RequestView to WorkListComponentImpl by delegating every get() to the GeetionComponent's
 * requestView(). Nothing is cached, and a null value throws a NullPointerException with the
 * message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class VenderApiProviderB implements Provider<RequestView> {
    VenderApiProviderB(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public RequestView get() {
        return Preconditions.checkNotNull(this.geetionComponent.requestView(), "Cannot return null from a non-@Nullable component method");
    }
}
