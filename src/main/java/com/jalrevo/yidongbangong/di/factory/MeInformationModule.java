/*
 * Holds the RegionView given at construction for MeInformationModuleFactory, while
 * bindMeInformation returns its RegionModelImpl argument unchanged as a RegionModel for
 * MeInformationProvideFactory.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.RegionModel;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionModelImpl;
import com.jalrevo.yidongbangong.logic.main.me.information.RegionView;

public class MeInformationModule {

    private RegionView meInformationDelegate;

    public MeInformationModule(RegionView informationDelegate) {
        this.meInformationDelegate = informationDelegate;
    }

    RegionModel bindMeInformation(RegionModelImpl recipientsRepository) {
        return recipientsRepository;
    }

    RegionView getMeInformationDelegate() {
        return meInformationDelegate;
    }
}
