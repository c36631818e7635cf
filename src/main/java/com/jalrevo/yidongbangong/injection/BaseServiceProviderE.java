/*
 * Wraps a GeetionComponent as a Provider of BaseService and is used by ChatComponentImpl. Each
 * get() re-queries the component rather than caching, and a null BaseService causes a
 * NullPointerException with the given message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class BaseServiceProviderE implements Provider<BaseService> {                    BaseServiceProviderE(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public BaseService get() {                        return Preconditions.checkNotNull(this.geetionComponent.baseService(), "Cannot return null from a non-@Nullable component method");
    }
}
