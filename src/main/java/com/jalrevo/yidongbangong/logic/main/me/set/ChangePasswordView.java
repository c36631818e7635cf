package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.mvp.IView;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

/**
 * 显示密码修改结果
 */
public interface ChangePasswordView extends IView {
    /**
     * 显示修改结果
     */
    void showResult(BaseEntity<String> mBaseEntity);
}
