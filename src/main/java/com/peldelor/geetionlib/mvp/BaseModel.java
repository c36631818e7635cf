package com.peldelor.geetionlib.mvp;

import com.peldelor.geetionlib.base.service.BaseService;

/**
 * A data source that reaches the REST server through the services.
 */
public class BaseModel implements IModel {

    protected BaseService service;

    public BaseModel(BaseService service) {
        this.service = service;
    }
}
