/*
 * Builds the friend list for loadFriends from the local database. It loads contact records with
 * flag true, drops those whose IDs appear in a comma-separated exclusion string, and copies the
 * rest into UserEntity objects. The outcome is emitted as a BaseEntity, either code 200 with the
 * list or code 500 with a message, followed by completion. The observer therefore sees a failure
 * as a value, never as onError.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import android.text.TextUtils;

import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

final class FriendsSearchOnSubscribe implements ObservableOnSubscribe {

  /**
   * Comma-separated IDs to exclude; null or empty excludes nothing.
   */
  private final String s;

  private FriendsSearchOnSubscribe(String s) {
    this.s = s;
  }

  public static ObservableOnSubscribe create(String s) {
    return new FriendsSearchOnSubscribe(s);
  }

  @Override
  public void subscribe(final ObservableEmitter emitter) throws Exception {
    BaseEntity<List<UserEntity>> baseEntity = new BaseEntity<>();
    try {
      List<ContactRecord> userRecordList = DaoSessionHolder.getInstance().loadByFlag(true);
      List<UserEntity> userEntityList = new ArrayList<>();
      List<Long> alreadyIds=new ArrayList<>();
      if(!TextUtils.isEmpty(s)){
        for (String st : s.split(",")) {
          try {
            // A piece that fails to parse is skipped after its stack trace is printed, so
            // "12,abc,15" excludes 12 and 15. Spaces also break parsing: "12, 15" excludes only
            // 12.
            alreadyIds.add(Long.parseLong(st));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      for (ContactRecord userRecord : userRecordList) {
        // List.contains compares boxed Long values by equals. The cost is one scan of the
        // exclusions per record.
        if(alreadyIds.contains(userRecord.getId())){
          continue;
        }
        // Only the fields copied below carry over; any other UserEntity field keeps its default.
        UserEntity friendEntity = new UserEntity();
        friendEntity.setUserName(userRecord.getUserName());
        friendEntity.setNickname(userRecord.getNickname());
        friendEntity.setAvatar(userRecord.getAvatar());
        friendEntity.setName(userRecord.getName());
        friendEntity.setId(userRecord.getId());
        friendEntity.setMobile(userRecord.getMobile());
        friendEntity.setEmail(userRecord.getEmail());
        friendEntity.setSignature(userRecord.getSignature());
        friendEntity.setGender(userRecord.getGender());
        friendEntity.setCompany(userRecord.getCompany());
        userEntityList.add(friendEntity);
      }

      baseEntity.setReturnCode("200");
      baseEntity.setData(userEntityList);
      emitter.onNext(baseEntity);
    } catch (Exception e) {
      // Any list built before the failure is discarded. The message falls back to fixed text when
      // the exception has none.
      baseEntity.setReturnCode("500");
      baseEntity.setMessage(
          TextUtils.isEmpty(e.getMessage()) ? "获取好友列表失败" : e.getMessage());
      emitter.onNext(baseEntity);
    }
    // Runs after either branch, so the chain always terminates and doAfterTerminate hides loading.
    emitter.onComplete();
  }
}
