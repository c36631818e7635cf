/*
 * Adapts a GeetionComponent to Provider<BaseService>: every get() calls the component's
 * baseService() again and throws NullPointerException if it returns null. Nothing is cached;
 * DaggerGroupComponent uses it as its BaseService source.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class GroupBaseProvider implements Provider<BaseService> {

    private final GeetionComponent appComponent;

    GroupBaseProvider(GeetionComponent appComponent) {
        this.appComponent = appComponent;
    }

    public BaseService provideBase() {
        return Preconditions.checkNotNull(appComponent.baseService(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseService get() {
        return provideBase();
    }

}
