/*
 * Adapts a GeetionComponent into a javax.inject Provider of its RequestView, and asks the
 * component again on every call rather than caching the result.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

/**
 * Supplies the GeetionComponent's RequestView to the presenter step. b() forwards to get().
 */
class RegisterFragmentClientProvider implements javax.inject.Provider<RequestView> {
    private final GeetionComponent component;

    RegisterFragmentClientProvider(GeetionComponent component) {
        this.component = component;
    }

    /**
     * A null from requestView() becomes a NullPointerException carrying the message below, raised
     * at this call.
     */
    public RequestView get() {
        return dagger.internal.Preconditions.checkNotNull(
                component.requestView(),
                "Cannot return null from a non-@Nullable component method");
    }

    public Object b() {
        return get();
    }
}
