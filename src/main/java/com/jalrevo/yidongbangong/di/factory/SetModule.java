/*
 * Keeps the ChangePasswordView given at construction for SetManagerFactory. For SetItemFactory, it
 * passes a ChangePasswordModelImpl on as a ChangePasswordModel by returning the same reference.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordModel;
import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordModelImpl;
import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordView;

public class SetModule {
    private ChangePasswordView setManager;

    public SetModule(ChangePasswordView setManager) {
        this.setManager = setManager;
    }

    ChangePasswordView getSetManager() {
        return this.setManager;
    }

    /**
     * Nothing is wrapped or copied here; the argument, null included, is returned as is.
     */
    ChangePasswordModel bindSet(ChangePasswordModelImpl setRepository) {
        return setRepository;
    }
}
