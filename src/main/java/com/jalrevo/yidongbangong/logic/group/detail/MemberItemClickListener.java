/*
 * Binds one member row's click to GroupDetailMemberViewBinder.onMemberItemSelect, carrying the
 * binder, the row's view holder and the GroupMembersBean it shows. The bean and holder are fixed
 * when the listener is created. A holder that is later rebound to another bean therefore needs a
 * new listener, or clicks will still act on the old bean.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity.GroupMembersBean;

final class MemberItemClickListener implements OnClickListener {
    private final GroupDetailMemberViewBinder binder;
    private final GroupDetailMemberViewBinder$ViewHolder holder;
    private final GroupMembersBean bean;

    private MemberItemClickListener(GroupDetailMemberViewBinder binder, GroupDetailMemberViewBinder$ViewHolder holder, GroupMembersBean bean) {
        this.binder = binder;
        this.holder = holder;
        this.bean = bean;
    }

    public static OnClickListener create(GroupDetailMemberViewBinder binder, GroupDetailMemberViewBinder$ViewHolder holder, GroupMembersBean bean) {
        return new MemberItemClickListener(binder, holder, bean);
    }

    @Override
    public void onClick(View v) {
        GroupDetailMemberViewBinder.onMemberItemSelect(binder, holder, bean, v);
    }
}
