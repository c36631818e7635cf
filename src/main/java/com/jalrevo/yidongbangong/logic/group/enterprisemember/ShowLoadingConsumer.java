/*
 * Shows the view's loading state when the member request is subscribed; the raw Consumer ignores
 * its argument, which doOnSubscribe supplies as the subscription's Disposable.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
    private final EnterpriseMemberPresenter presenter;
    private ShowLoadingConsumer(EnterpriseMemberPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(EnterpriseMemberPresenter presenter) {
        return new ShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
