/*
 * Wraps a GeetionComponent as a Provider of BaseService and is used by WorkListComponentImpl.
 * Every get() queries the component anew, and a null BaseService from it ends in a
 * NullPointerException with the stated message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class BaseServiceProviderB implements Provider<BaseService> {                    BaseServiceProviderB(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public BaseService get() {                        return Preconditions.checkNotNull(this.geetionComponent.baseService(), "Cannot return null from a non-@Nullable component method");
    }
}
