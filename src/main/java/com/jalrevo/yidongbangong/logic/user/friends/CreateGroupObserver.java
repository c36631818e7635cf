/*
 * Handles the reply to a create-group request. On success with data, it stores the group locally
 * under the returned group ID, creating the row or renaming an existing one, using the name that
 * FriendsPresenter.createGroup built and sent. It then passes the data to the view. On failure it
 * shows the server message, or a fixed fallback text when that message is empty.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.greendao.Group;
import com.jalrevo.greendao.GroupManager;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.GroupEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;

class CreateGroupObserver extends BaseSubscriber {

  final FriendsPresenter presenter;
  /**
   * The same builder createGroup filled before sending, so the stored name matches the requested
   * one; it is only read here.
   */
  final StringBuilder groupName;

  CreateGroupObserver(FriendsPresenter presenter, RequestView requestView, StringBuilder groupName) {
    super(requestView);
    this.presenter = presenter;
    this.groupName=groupName;
  }

  @Override public void onNext(Object data) {

    handleGroup((BaseEntity<GroupEntity>) data);
  }

  public void handleGroup(BaseEntity<GroupEntity> baseEntity) {

    if (baseEntity.isSuccess()) {
      // A success with null data skips local storage but still reaches showResult, with null.
      if (baseEntity.getData()!=null) {
        // Looking up by the returned ID first means a repeated reply renames the row instead of
        // adding a second one.
        Group group = GroupManager.getInstance().findByGroupId(baseEntity.getData().getGroupGID());
        if (group == null) {
          group = new Group(baseEntity.getData().getGroupGID(), groupName.toString(), 0L);
        }else {
          group.setName(groupName.toString());
        }
        GroupManager.getInstance().save(group);
      }
      ((UserView) presenter.view).showResult(baseEntity.getData());
    } else {
      ((UserView) presenter.view).showMessage(0, TextUtils.isEmpty(baseEntity.getMessage())?"获取数据失败":baseEntity.getMessage());
    }
  }
}
