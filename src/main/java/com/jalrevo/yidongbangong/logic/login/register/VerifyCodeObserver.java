/*
 * Delivers the server's reply to a verification-code request to the register screen: onNext
 * forwards the whole BaseEntity to RegisterView.showResult, and the other stream callbacks are
 * left to BaseSubscriber.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.annotations.NonNull;

class VerifyCodeObserver extends BaseSubscriber<BaseEntity<String>> {
      final RegisterPresenter presenter;

      VerifyCodeObserver(RegisterPresenter presenter, RequestView mView) {
        super(mView);
        this.presenter = presenter;
      }

      /**
       * The view is cast on every reply, so presenter.view must still be a RegisterView when the
       * response lands.
       */
      @Override
      public void onNext(@NonNull BaseEntity<String> data) {
          ((RegisterView) presenter.view).showResult(data);
      }
  }
