/*
 * Adapts a GeetionComponent into a Provider of BaseService for the group detail graph. Each get
 * asks the component again, and a null result throws NullPointerException carrying the given
 * message.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class GroupDetailBaseServiceProvider implements Provider<BaseService> {
    private final GeetionComponent component;

    GroupDetailBaseServiceProvider(GeetionComponent component) {
        this.component = component;
    }

    @Override
    public BaseService get() {
        return Preconditions.checkNotNull(component.baseService(), "Cannot return null from a non-@Nullable component method");
    }
}
