/*
 * Passes its BaseService to BaseModel and adds no behavior of its own.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;

public class ChatModelImpl extends BaseModel implements ChatModel {

    public ChatModelImpl(BaseService context) {
        super(context);
    }

}
