/*
 * Model for the profile screen. It only passes its BaseService to BaseModel and adds no behaviour
 * of its own.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;

public class MeModelImpl extends BaseModel implements MeModel {


    public MeModelImpl(BaseService service) {
        super(service);
    }
}
