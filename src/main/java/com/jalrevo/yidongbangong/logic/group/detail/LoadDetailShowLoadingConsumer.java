/*
 * Raw Consumer used as loadGroupDetail's doOnSubscribe step. It casts the received object to
 * Disposable and calls showLoadingOnSubscribe, which shows the presenter view's loading indicator.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoadDetailShowLoadingConsumer implements Consumer {
    private final GroupDetailPresenter presenter;

    private LoadDetailShowLoadingConsumer(GroupDetailPresenter presenter) {this.presenter = presenter;}

    public static Consumer create(GroupDetailPresenter presenter) {
        return new LoadDetailShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        GroupDetailPresenter.showLoadingOnSubscribe(presenter, (Disposable) o);
    }
}
