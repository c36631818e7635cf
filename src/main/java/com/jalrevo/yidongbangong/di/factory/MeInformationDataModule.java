/*
 * Keeps the UpdateCommonView supplied at construction so MeInformationDataModuleFactory can hand
 * it out, and maps UpdateCommonRepositoryImpl to its UpdateCommonRepository interface by returning
 * the argument itself. The stored view is not null-checked here.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonView;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonRepository;
import com.jalrevo.yidongbangong.logic.main.me.information.UpdateCommonRepositoryImpl;

public class MeInformationDataModule {

    private UpdateCommonView meInformationDataDelegate;

    public MeInformationDataModule(UpdateCommonView meInformationDataDelegate) {
        this.meInformationDataDelegate = meInformationDataDelegate;
    }

    UpdateCommonRepository bindMeInformationData(UpdateCommonRepositoryImpl informationData) {
        return informationData;
    }

    UpdateCommonView getMeInformationDataDelegate() {
        return meInformationDataDelegate;
    }
}
