/*
 * Exposes the GeetionComponent's RequestView as a Provider for the group detail edit graph. It
 * queries the component on every get and throws NullPointerException with the given message if the
 * result is null.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class GroupDetailEditVendorProvider implements Provider<RequestView> {
    private final GeetionComponent component;

    GroupDetailEditVendorProvider(GeetionComponent component) {
        this.component = component;
    }

    @Override
    public RequestView get() {
        return Preconditions.checkNotNull(component.requestView(), "Cannot return null from a non-@Nullable component method");
    }
}
