/*
 * doOnSubscribe hook for deleteFriend that ignores the Disposable and calls showLoading.
 * DeleteClickListener has already set deleting, so the fragment shows its inline spinner.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import io.reactivex.functions.Consumer;

final class DeleteShowLoadingConsumer implements Consumer {

    private final RemarkPresenter presenter;

    private DeleteShowLoadingConsumer(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(RemarkPresenter presenter) {
        return new DeleteShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        presenter.view.showLoading();

    }
}
