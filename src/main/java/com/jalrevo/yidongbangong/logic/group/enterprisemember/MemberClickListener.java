/*
 * Click listener bound to the entity of one row; on click it calls UIHelper.openPersonal with -1
 * and that member's mobile number.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.http.entity.EnterpriseMemberEntity;

final class MemberClickListener implements View.OnClickListener {

    private final EnterpriseMemberEntity entity;

    private MemberClickListener(EnterpriseMemberEntity entity) {
        this.entity = entity;
    }

    public static View.OnClickListener create(EnterpriseMemberEntity entity) {
        return new MemberClickListener(entity);
    }

    @Override
    public void onClick(View v) {
        UIHelper.openPersonal(-1L, entity.getMobile());
    }
}
