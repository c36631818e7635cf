/*
 * Supplies the UpdateCommonView held by a MeInformationDataModule, fetching it from the module on
 * each get() with no caching.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeInformationDataModuleFactory implements Factory<UpdateCommonView> {
    private final MeInformationDataModule module;

    public MeInformationDataModuleFactory(MeInformationDataModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UpdateCommonView get() {
        return provideMeInformationDataDelegate();
    }


    public static Factory<UpdateCommonView> create(MeInformationDataModule module) {
        return new MeInformationDataModuleFactory(module);
    }

    /**
     * Turns a null view into NullPointerException carrying the message below; this is the first
     * place a null passed to the module's constructor is caught.
     */
    public UpdateCommonView provideMeInformationDataDelegate() {
        return Preconditions.checkNotNull(module.getMeInformationDataDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
