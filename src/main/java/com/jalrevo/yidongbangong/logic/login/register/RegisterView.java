/*
 * View callback through which a registration result arrives as a BaseEntity plus optional int
 * arguments.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import com.peldelor.geetionlib.mvp.IView;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

public interface RegisterView extends IView {

    /**
     * 显示结果
     */
    void showResult(BaseEntity<String> entity, int... life);
}
