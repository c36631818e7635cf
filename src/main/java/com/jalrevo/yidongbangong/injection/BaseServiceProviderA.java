/*
 * Adapts a GeetionComponent to a javax.inject Provider of BaseService. Each get() asks the
 * component again, with nothing cached here. If the component returns null, Dagger's Preconditions
 * throws a NullPointerException carrying the given message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class BaseServiceProviderA implements Provider<BaseService> {                    BaseServiceProviderA(final GeetionComponent geetionComponent) {
      this.geetionComponent = geetionComponent;
    }                    private final GeetionComponent geetionComponent;                    @Override
    public BaseService get() {                        return Preconditions.checkNotNull(this.geetionComponent.baseService(), "Cannot return null from a non-@Nullable component method");
    }
}
