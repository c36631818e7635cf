/*
 * Click listener for one enterprise row. It calls UIHelper.openEnterpriseMember with the id and
 * name of the entity captured when the row was bound, so each listener keeps its own target after
 * view holders are recycled.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.http.entity.EnterpriseEntity;

final class EnterpriseItemClickListener implements View.OnClickListener{
    private final EnterpriseEntity entity;

    private EnterpriseItemClickListener(EnterpriseEntity entity) {
        this.entity = entity;
    }

    public static View.OnClickListener create(EnterpriseEntity entity) {
        return new EnterpriseItemClickListener(entity);
    }

    @Override
    public void onClick(View v) {
        UIHelper.openEnterpriseMember(entity.getId(), entity.getName());
    }
}
