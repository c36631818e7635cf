/*
 * Turns a GeetionComponent into a Provider of BaseService. Every get() calls baseService() on the
 * stored component with no memoization, and a null return is rejected with a NullPointerException
 * carrying the given text.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class BaseServiceProviderD implements Provider<BaseService> {                    BaseServiceProviderD(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public BaseService get() {                        return Preconditions.checkNotNull(this.geetionComponent.baseService(), "Cannot return null from a non-@Nullable component method");
    }
}
