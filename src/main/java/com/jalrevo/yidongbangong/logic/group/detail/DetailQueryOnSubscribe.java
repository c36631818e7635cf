/*
 * Wraps a group id as an RxJava ObservableOnSubscribe. Each subscription passes its emitter to
 * GroupDetailPresenter.clearGroupMessages, and that method decides what is emitted and when the
 * stream ends.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class DetailQueryOnSubscribe implements ObservableOnSubscribe {
    private final String groupId;

    private DetailQueryOnSubscribe(String groupId) {
        this.groupId = groupId;
    }

    public static ObservableOnSubscribe create(String groupId) {
        return new DetailQueryOnSubscribe(groupId);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        GroupDetailPresenter.clearGroupMessages(groupId, emitter);
    }
}
