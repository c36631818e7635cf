/*
 * Adapts GeetionComponent.baseService() to a Provider for the enterprise injector's factories;
 * get() asks the component again on each call and does not cache.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

class EnterpriseBaseServiceProvider implements Provider<BaseService> {
    private final GeetionComponent geetionComponent;

    EnterpriseBaseServiceProvider(GeetionComponent geetionComponent) {
        this.geetionComponent = geetionComponent;
    }

    @Override
    public BaseService get() {
        // A null result throws NullPointerException with this message instead of passing null on.
        return Preconditions.checkNotNull(geetionComponent.baseService(),
                "Cannot return null from a non-@Nullable component method");
    }
}
