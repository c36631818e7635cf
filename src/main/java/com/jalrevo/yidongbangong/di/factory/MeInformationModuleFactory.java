/*
 * Supplies the RegionView stored in a MeInformationModule; each get() goes through
 * provideMeInformationDelegate, which reads the module again.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.RegionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeInformationModuleFactory implements Factory<RegionView> {
    private final MeInformationModule module;

    public MeInformationModuleFactory(MeInformationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RegionView get() {
        return provideMeInformationDelegate();
    }


    public static Factory<RegionView> create(MeInformationModule module){
        return new MeInformationModuleFactory(module);
    }

    /**
     * A null view stored in the module makes this throw NullPointerException with the message
     * below instead of returning null.
     */
    public RegionView provideMeInformationDelegate(){
        return Preconditions.checkNotNull(module.getMeInformationDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
