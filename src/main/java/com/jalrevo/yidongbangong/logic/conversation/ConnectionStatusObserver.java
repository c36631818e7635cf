/*
 * Subscriber that carries a fixed connection state and message. Whenever the one-item stream from
 * ConversationPresenter.notifyConnectionStatus emits, it hands them to the presenter's view and
 * ignores the emitted value itself.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;

class ConnectionStatusObserver extends BaseSubscriber {
    final ConversationPresenter presenter;
    final boolean connected;
    final String message;

    ConnectionStatusObserver(ConversationPresenter presenter, RequestView requestView, boolean connected, String message) {
        super(requestView);
        this.presenter = presenter;
        this.connected = connected;
        this.message = message;
    }

    public void onConnectionStatusChanged(Integer num) {
        presenter.view.showConnectionStatus(connected, message);
    }

    @Override
    public void onNext(Object o) {
        // The cast to Integer holds because that stream emits the constant 1.
        onConnectionStatusChanged((Integer) o);
    }

}
