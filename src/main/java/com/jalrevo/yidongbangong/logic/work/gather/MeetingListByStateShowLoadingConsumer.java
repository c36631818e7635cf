/*
 * Consumer for doOnSubscribe in loadMeetings' by-state branch; at subscription it calls the view's
 * lazyLoad.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import io.reactivex.functions.Consumer;

/**
 * 订阅开始时 显示全局加载框
 */
final class MeetingListByStateShowLoadingConsumer implements Consumer {
  private final WorkListPresenter presenter;

  private MeetingListByStateShowLoadingConsumer(WorkListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(WorkListPresenter presenter) {
    return new MeetingListByStateShowLoadingConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    // The subscribeOn(mainThread) placed after doOnSubscribe puts this call on the main thread.
    presenter.view.lazyLoad();
  }
}
