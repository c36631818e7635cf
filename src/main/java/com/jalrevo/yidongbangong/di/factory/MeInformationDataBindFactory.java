/*
 * Produces an UpdateCommonRepository: get() pulls an UpdateCommonRepositoryImpl from the injected
 * provider, passes it to MeInformationDataModule.bindMeInformationData, which returns it
 * unchanged, and rejects a null result with NullPointerException. The static create method only
 * wraps the constructor, and nothing is cached here, so any sharing of the repository comes from
 * the provider passed in.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonRepository;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeInformationDataBindFactory implements Factory<UpdateCommonRepository> {

    private final MeInformationDataModule module;

    private final Provider<UpdateCommonRepositoryImpl> updateCommonRepositoryProvider;


    /**
     * Both arguments are required; the assert checks run only when assertions are enabled,
     * otherwise a null module or provider surfaces as NullPointerException on get().
     */
    public MeInformationDataBindFactory(MeInformationDataModule module, Provider<UpdateCommonRepositoryImpl> updateCommonRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert updateCommonRepositoryProvider != null;
        this.updateCommonRepositoryProvider = updateCommonRepositoryProvider;

    }

    @Override
    public UpdateCommonRepository get() {
        return provideMeInformationData();
    }

    public static Factory<UpdateCommonRepository> create(MeInformationDataModule module, Provider<UpdateCommonRepositoryImpl> updateCommonRepositoryProvider) {
        return new MeInformationDataBindFactory(module, updateCommonRepositoryProvider);
    }

    public UpdateCommonRepository provideMeInformationData() {
        return Preconditions.checkNotNull(module.bindMeInformationData(updateCommonRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
