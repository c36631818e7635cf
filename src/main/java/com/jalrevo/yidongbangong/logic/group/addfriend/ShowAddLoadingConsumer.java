/*
 * Consumer for addFriend's doOnSubscribe; it receives the subscription's Disposable as a raw
 * Object, casts it, and passes it with the presenter to showAddLoading to show the loading
 * indicator.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowAddLoadingConsumer implements Consumer {

    private final HailfellowPresenter presenter;

    public static Consumer create(HailfellowPresenter presenter) {
        return new ShowAddLoadingConsumer(presenter);
    }

    private ShowAddLoadingConsumer(HailfellowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        HailfellowPresenter.showAddLoading(presenter, (Disposable) o);
    }
}
