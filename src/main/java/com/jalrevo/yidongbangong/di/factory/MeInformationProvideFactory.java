/*
 * Produces a RegionModel by taking a RegionModelImpl from the injected provider and sending it
 * through MeInformationModule.bindMeInformation, which returns the same object. The provider is
 * called afresh on every get(), so this factory adds no caching of its own.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.RegionModel;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionModelImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeInformationProvideFactory implements Factory<RegionModel> {
    private final MeInformationModule module;
    private final Provider<RegionModelImpl> regionModelProvider;

    /**
     * The asserts guard against null only with assertions enabled; without them a null module or
     * provider fails on the first get() with NullPointerException.
     */
    public MeInformationProvideFactory(MeInformationModule module, Provider<RegionModelImpl> regionModelProvider) {
        assert module != null;
        this.module = module;
        assert regionModelProvider != null;
        this.regionModelProvider = regionModelProvider;
    }

    @Override
    public RegionModel get() {
        return provideMeInformation();
    }


    public static Factory<RegionModel> create(MeInformationModule module, Provider<RegionModelImpl> regionModelProvider){
        return new MeInformationProvideFactory(module, regionModelProvider);
    }

    public RegionModel provideMeInformation(){
        return Preconditions.checkNotNull(module.bindMeInformation(regionModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
