/*
 * Declares the user and group requests, each as an Observable of a BaseEntity-wrapped result.
 * UserModel implements them, and AddFriendPresenter subscribes to searchUsers.
 */
package com.jalrevo.yidongbangong.logic.user;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.GroupEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface UserApi extends IModel {

    Observable<BaseEntity<String>> deleteFriend(long friendId);

    Observable<BaseEntity<String>> addFriend(long friendId, String verifyText);

    Observable<BaseEntity<List<UserEntity>>> searchUsers(String phone);

    /**
     * users becomes the GroupMembers array, while userId, UID and userName describe the owner.
     */
    Observable<BaseEntity<GroupEntity>> createGroup(String groupName, String groupDescription, long userId, String UID, String userName, List<UserEntity.User_Create_Group> users);

    Observable<BaseEntity<Object>> addGroupMembers(String groupId, List<Long> userIds);

    Observable<BaseEntity<String>> setRemarkName(long id, String remarksName);

    Observable<BaseEntity<List<UserEntity>>> fetchUsers(String userNo);
}
