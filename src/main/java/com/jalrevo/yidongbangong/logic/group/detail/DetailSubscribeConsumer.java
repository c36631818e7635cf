/*
 * Consumer that passes the Disposable it receives, together with the captured presenter, to
 * GroupDetailPresenter.showLoadingOnConnect. The accepted value is cast to Disposable, as
 * doOnSubscribe supplies, so any other type throws ClassCastException.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class DetailSubscribeConsumer implements Consumer {
    private final GroupDetailPresenter presenter;

    private DetailSubscribeConsumer(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(GroupDetailPresenter presenter) {
        return new DetailSubscribeConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        GroupDetailPresenter.showLoadingOnConnect(presenter, (Disposable) o);
    }
}
