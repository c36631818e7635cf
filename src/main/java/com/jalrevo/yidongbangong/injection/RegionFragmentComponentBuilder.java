/*
 * Collects the MeInformationModule and GeetionComponent that RegionFragmentComponent reads
 * straight from these package-private fields. Each setter rejects null with a
 * NullPointerException, replaces any earlier value and returns this, so the two can be chained in
 * either order.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.MeInformationModule;

public final class RegionFragmentComponentBuilder {
    MeInformationModule regionModule;

    GeetionComponent appComponent;

    RegionFragmentComponentBuilder() {
    }

    /**
     * This value is required: build() throws IllegalStateException if it is still unset once the
     * module is present.
     */
    public RegionFragmentComponentBuilder appComponent(GeetionComponent appComponent) {
        this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
        return this;
    }

    /**
     * This value is required too, and it is the first field build() checks.
     */
    public RegionFragmentComponentBuilder meInformationModule(MeInformationModule regionModule) {
        this.regionModule = dagger.internal.Preconditions.checkNotNull(regionModule);
        return this;
    }

    /**
     * The module is checked before the GeetionComponent, so with both unset the error names
     * MeInformationModule.
     */
    public RegionFragmentInjector build() {
        if (regionModule == null) {
            throw new IllegalStateException(MeInformationModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new RegionFragmentComponent(this);
    }
}
