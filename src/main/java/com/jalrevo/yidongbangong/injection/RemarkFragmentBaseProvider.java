/*
 * Adapts a GeetionComponent into a javax.inject Provider of its BaseService, and asks the
 * component again on every call rather than caching the result.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.di.component.GeetionComponent;

/**
 * Supplies the GeetionComponent's BaseService to the model step. b() forwards to get().
 */
class RemarkFragmentBaseProvider implements javax.inject.Provider<BaseService> {
    private final GeetionComponent component;

    RemarkFragmentBaseProvider(GeetionComponent component) {
        this.component = component;
    }

    /**
     * A null from baseService() becomes a NullPointerException carrying this message, raised at
     * this call.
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
