/*
 * Turns a GeetionComponent into a Provider of RequestView. Each get() fetches requestView()
 * afresh, and a null return is rejected with a NullPointerException using the message given.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class VenderApiProviderD implements Provider<RequestView> {
    VenderApiProviderD(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public RequestView get() {
        return Preconditions.checkNotNull(this.geetionComponent.requestView(), "Cannot return null from a non-@Nullable component method");
    }
}
