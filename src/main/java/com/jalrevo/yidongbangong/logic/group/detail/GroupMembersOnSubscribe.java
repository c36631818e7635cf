/*
 * ObservableOnSubscribe that captures a group id. On each subscription it hands that id and the
 * emitter to GroupDetailPresenter.queryGroupMembers, so every subscriber starts a new call with
 * the same id.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class GroupMembersOnSubscribe implements ObservableOnSubscribe {
  private final String groupId;

  private GroupMembersOnSubscribe(String groupId) {
    this.groupId = groupId;
  }

  public static ObservableOnSubscribe create(String groupId) {
    return new GroupMembersOnSubscribe(groupId);
  }

  @Override
  public void subscribe(ObservableEmitter emitter) throws Exception {
    GroupDetailPresenter.queryGroupMembers(groupId, emitter);
  }
}
