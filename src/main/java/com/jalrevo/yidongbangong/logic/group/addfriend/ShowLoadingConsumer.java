/*
 * Consumer for loadFriendList's doOnSubscribe; the raw Object it gets is the subscription's
 * Disposable, which it casts and hands with the presenter to showListLoading.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {

    private final HailfellowPresenter presenter;

    public static Consumer create(HailfellowPresenter presenter) {
        return new ShowLoadingConsumer(presenter);
    }

    private ShowLoadingConsumer(HailfellowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        HailfellowPresenter.showListLoading(presenter, (Disposable) o);
    }
}
