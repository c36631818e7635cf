package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.AppComponent;
import com.jalrevo.yidongbangong.di.factory.MeInformationModule;

/**
 * Holds the two inputs that build() requires. Setters chain, and a repeated call replaces the
 * earlier value.
 */
public final class RegionFragmentComponentBuilder {
    MeInformationModule regionModule;

    AppComponent appComponent;

    RegionFragmentComponentBuilder() {
    }

    public RegionFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
        this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
        return this;
    }

    public RegionFragmentComponentBuilder setRegionModule(MeInformationModule regionModule) {
        this.regionModule = dagger.internal.Preconditions.checkNotNull(regionModule);
        return this;
    }

    /**
     * The module is checked before the AppComponent, so with both unset the error names
     * MeInformationModule.
     */
    public RegionFragmentInjector build() {
        if (regionModule == null) {
            throw new IllegalStateException(MeInformationModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new RegionFragmentComponent(this);
    }
}
