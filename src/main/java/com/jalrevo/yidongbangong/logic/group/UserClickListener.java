/*
 * Click listener bound to one UserEntity; a click forwards that entity and the clicked view to the
 * static GroupUserViewBinder.onItemClick, and instances come only from create.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.view.View;

import com.jalrevo.yidongbangong.http.entity.UserEntity;

final class UserClickListener implements View.OnClickListener {
    private final UserEntity entity;

    private UserClickListener(UserEntity userEntity) {
        this.entity = userEntity;
    }

    public static View.OnClickListener create(UserEntity userEntity) {
        return new UserClickListener(userEntity);
    }

    @Override
    public void onClick(View view) {
        GroupUserViewBinder.onItemClick(this.entity, view);
    }
}
