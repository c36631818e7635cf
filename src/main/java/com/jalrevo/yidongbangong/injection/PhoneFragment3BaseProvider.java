/*
 * Adapts a GeetionComponent into a javax.inject Provider of its BaseService, and asks the
 * component again on every call rather than caching the result.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

/**
 * Supplies the GeetionComponent's BaseService to the wiring steps. b() forwards to get().
 */
class PhoneFragment3BaseProvider implements javax.inject.Provider<BaseService> {
    private final GeetionComponent component;

    PhoneFragment3BaseProvider(GeetionComponent component) {
        this.component = component;
    }

    /**
     * A null from baseService() becomes a NullPointerException carrying the message below, raised
     * at this call.
     */
    public BaseService get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.baseService(),
                "Cannot return null from a non-@Nullable component method");
    }

    public Object b() {
        return get();
    }
}
