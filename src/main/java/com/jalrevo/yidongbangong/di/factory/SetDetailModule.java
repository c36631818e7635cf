/*
 * Holds the SetView passed to its constructor. It also returns a SetModel as a SetRemoteApi, which
 * compiles only because SetModel is assignable to SetRemoteApi.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.set.SetModel;
import com.jalrevo.yidongbangong.logic.main.me.set.SetRemoteApi;
import com.jalrevo.yidongbangong.logic.main.me.set.SetView;

public class SetDetailModule {
    private SetView setDetailManager;

    public SetDetailModule(SetView setDetailManager) {
        this.setDetailManager = setDetailManager;
    }

    SetView getSetDetailManager() {
        return this.setDetailManager;
    }

    /**
     * Returns the argument itself, so no new object is made and a null comes back as null.
     */
    SetRemoteApi bindSetDetail(SetModel setDetailRepository) {
        return setDetailRepository;
    }
}
