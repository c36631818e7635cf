/*
 * Keeps one PrivacyView given at construction and hands it back on request. It also exposes a
 * PrivacyRepositoryImpl as a PrivacyRepository.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyRepository;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyView;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyRepositoryImpl;

public class BindingModule {
    private PrivacyView setBinding;

    public BindingModule(PrivacyView setBinding) {
        this.setBinding = setBinding;
    }

    PrivacyView getSetBinding() {
        return this.setBinding;
    }

    /**
     * A plain upcast: the argument comes back unchanged, so nothing new is built and a null
     * argument yields null.
     */
    PrivacyRepository bindSetBinding(PrivacyRepositoryImpl setBindingRepository) {
        return setBindingRepository;
    }
}
