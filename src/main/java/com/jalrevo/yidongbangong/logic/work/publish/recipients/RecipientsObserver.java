/*
 * Subscriber for the recipient search. It receives the wrapped response and routes it to the
 * presenter's view: a successful response goes to showRecipients and a failed one to showMessage.
 * Its base class is built with the presenter's RequestView.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsUserEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

class RecipientsObserver extends BaseSubscriber {
    final RecipientsPresenter presenter;

    RecipientsObserver(RecipientsPresenter presenter, RequestView requestView) {
        super(requestView);
        this.presenter = presenter;
    }

    /**
     * A failure reports code 1 with the server's message. An empty or null message is replaced by
     * a fixed text.
     */
    public void handleResponse(@NonNull BaseEntity<List<RecipientsEntity<List<RecipientsUserEntity>>>> recipientsEntity) {
        if (recipientsEntity.isSuccess()) {
            // 显示数据
            ((RecipientsView) presenter.view).showRecipients(recipientsEntity);
        } else {
            ((RecipientsView) presenter.view).showMessage(1, android.text.TextUtils.isEmpty(recipientsEntity.getMessage()) ? "获取数据失败" : recipientsEntity.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // Items are cast without a check, so the stream must emit only BaseEntity objects.
        handleResponse((BaseEntity) response);
    }

}
