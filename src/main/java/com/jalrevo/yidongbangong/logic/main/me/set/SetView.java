/*
 * Callbacks a settings view receives: either a result for a given type with its entity, or a bare
 * status for a type.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.mvp.IView;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

public interface SetView extends IView {
    void onResult(int type, BaseEntity<String> entity);
    void onStatus(int type);
}
