package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonHelper;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonRepository;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonRepositoryImpl;

public class MeInformationDataModule {

    private UpdateCommonHelper meInformationDataDelegate;

    /**
     * A null delegate is accepted and stored as given.
     */
    public MeInformationDataModule(UpdateCommonHelper meInformationDataDelegate) {
        this.meInformationDataDelegate = meInformationDataDelegate;
    }

    /**
     * Returns its argument unchanged, exposing UpdateCommonRepositoryImpl as
     * UpdateCommonRepository.
     */
    UpdateCommonRepository bindMeInformationData(UpdateCommonRepositoryImpl informationData) {
        return informationData;
    }

    UpdateCommonHelper getMeInformationDataDelegate() {
        return meInformationDataDelegate;
    }
}
