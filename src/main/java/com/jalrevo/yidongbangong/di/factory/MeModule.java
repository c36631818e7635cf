/*
 * Stores one MeView for MeManagerFactory to read. For MeFactory, it passes a MeModelImpl on as a
 * MeModel without copying it.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.MeModel;
import com.jalrevo.yidongbangong.logic.main.me.MeModelImpl;
import com.jalrevo.yidongbangong.logic.main.me.MeView;

public class MeModule {
    private MeView meManager;

    public MeModule(MeView meManager) {
        this.meManager = meManager;
    }

    MeView getMeManager() {
        return this.meManager;
    }

    MeModel bindMe(MeModelImpl meRepository) {
        return meRepository;
    }
}
