/*
 * Filters a given friend list by keyword and emits one new list of matches, then completes;
 * filterFriends runs it on a new thread.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

final class FriendsFilterOnSubscribe implements ObservableOnSubscribe {

  private final List friends;

  private final String keyword;

  private FriendsFilterOnSubscribe(List friends, String keyword) {
    this.friends = friends;
    this.keyword = keyword;
  }

  public static ObservableOnSubscribe create(List friends, String keyword) {
    return new FriendsFilterOnSubscribe(friends, keyword);
  }

  @Override
  public void subscribe(ObservableEmitter emitter) throws Exception {
    // Matches go into a fresh list in input order, so the caller's list is never changed.
    final List target = new ArrayList<>();
    for (UserEntity friend : (Iterable<UserEntity>) friends) {
      // The name may match anywhere, the phone only as a prefix: keyword "138" keeps phone
      // 13812345678 but not 01381234567. An empty keyword keeps every friend. A null name, phone
      // or keyword throws, and Observable.create turns that into onError.
      if (friend.getTTTName().contains(keyword) || friend.getTTTPhone().startsWith(keyword)) {
        target.add(friend);
      }
    }
    emitter.onNext(target);
    emitter.onComplete();
  }
}
