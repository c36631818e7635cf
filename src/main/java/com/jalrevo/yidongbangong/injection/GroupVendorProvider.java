/*
 * Exposes a GeetionComponent's requestView() as a Provider<RequestView>, asking the component on
 * every get() and throwing NullPointerException if it returns null; DaggerGroupComponent uses it
 * without caching.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class GroupVendorProvider implements Provider<RequestView> {

    private final GeetionComponent appComponent;

    GroupVendorProvider(GeetionComponent appComponent) {
        this.appComponent = appComponent;
    }

    public RequestView provideVendor() {
        return Preconditions.checkNotNull(appComponent.requestView(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RequestView get() {
        return provideVendor();
    }

}
