/*
 * Wraps a GeetionComponent as a Provider of BaseService and is used by WorkPublishComponentImpl.
 * Each get() delegates to baseService() without caching, and a null result triggers a
 * NullPointerException with the supplied message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class BaseServiceProviderC implements Provider<BaseService> {                    BaseServiceProviderC(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public BaseService get() {                        return Preconditions.checkNotNull(this.geetionComponent.baseService(), "Cannot return null from a non-@Nullable component method");
    }
}
