/*
 * Click handler for the send button. On click it casts the stored result to UserEntity and opens a
 * chat with its user name through UIHelper.openChat.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

final class SendClickListener implements View.OnClickListener {
  private final Object entity;

  private SendClickListener(Object entity) {
    this.entity = entity;
  }

  public static View.OnClickListener create(Object entity) {
    return new SendClickListener(entity);
  }

  @Override public void onClick(View view) {
    UIHelper.openChat(((UserEntity) entity).getUserName(), 1);

  }
}
