/*
 * Collects the SetDetailModule and GeetionComponent that PhoneFragment3Component reads straight
 * from these package-private fields. Both must be set, in either order, before build(); each
 * setter rejects null with a NullPointerException and returns this for chaining.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.SetDetailModule;

public final class PhoneFragment3ComponentBuilder {
    SetDetailModule phoneModule;

    GeetionComponent appComponent;

    PhoneFragment3ComponentBuilder() {
    }

    public PhoneFragment3ComponentBuilder initComponent(GeetionComponent appComponent) {
        this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
        return this;
    }

    public PhoneFragment3ComponentBuilder phoneViewModule(SetDetailModule setDetailModule) {
        this.phoneModule = dagger.internal.Preconditions.checkNotNull(setDetailModule);
        return this;
    }

    /**
     * The module is checked first, so with neither value set the error names SetDetailModule.
     */
    public PhoneFragment3Injector build() {
        if (phoneModule == null) {
            throw new IllegalStateException(SetDetailModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new PhoneFragment3Component(this);
    }
}
