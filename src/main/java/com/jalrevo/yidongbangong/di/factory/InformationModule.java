/*
 * Keeps the InformationUploadView given to its constructor and returns it on request. It also
 * widens an InformationUploadModelImpl to InformationUploadModel by returning the same reference.
 * InformationManagerFactory and InformationFactory read these methods.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadModel;
import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadModelImpl;
import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadView;

public class InformationModule {
    private InformationUploadView informationManager;

    public InformationModule(InformationUploadView informationManager) {
        this.informationManager = informationManager;
    }

    InformationUploadView getInformationManager() {
        return this.informationManager;
    }

    /**
     * An identity step: a null argument comes back as null, and the caller's null check then
     * rejects it.
     */
    InformationUploadModel bindInformation(InformationUploadModelImpl informationRepository) {
        return informationRepository;
    }
}
