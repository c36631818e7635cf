/*
 * Click handler for the second chat button. On click it casts the stored result to UserEntity and
 * passes its user name, with the values 1 and 1, to UIHelper.openChatWithModel.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

final class SafeClickListener implements View.OnClickListener {
  private final Object entity;

  private SafeClickListener(Object entity) {
    this.entity = entity;
  }

  public static View.OnClickListener create(Object entity) {
    return new SafeClickListener(entity);
  }

  @Override public void onClick(View view) {
    UIHelper.openChatWithModel(((UserEntity)entity).getUserName(), 1,1);

  }
}
