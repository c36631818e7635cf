/*
 * View contract for profile updates; onSaveResult receives each save response the request emits.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.mvp.IView;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

public interface UpdateCommonView extends IView {


    void onSaveResult(BaseEntity<String> result);
}
