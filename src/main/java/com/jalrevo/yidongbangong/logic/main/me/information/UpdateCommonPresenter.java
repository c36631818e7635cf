/*
 * Sends nickname, email and gender updates through UpdateCommonRepository and reports back to
 * UpdateCommonView. Each method builds the same chain: the request runs on an io thread, loading
 * is shown on subscribe and hidden when the stream ends, and the emitted entity reaches
 * onSaveResult on the main thread. Errors go to a consumer that drops them, so on failure the view
 * only sees hideLoading.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UpdateCommonPresenter extends BasePresenter<UpdateCommonRepository, UpdateCommonView> {
    public UpdateCommonPresenter(UpdateCommonRepository repository, UpdateCommonView helper) {
        super(repository, helper);
    }


    public void updateNickname(String nickname) {
        // The second subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the
        // main thread while the first subscribeOn keeps the request on io; doFinally follows
        // observeOn, so after a terminal event hideLoading also runs on the main thread.
        model.setNickname(nickname)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new UpdateNicknameShowLoadingConsumer(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new UpdateNicknameHideLoadingAction(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new UpdateCommonResultConsumer(this), errorConsumer());

    }


    public void updateEmail(String phone) {
        model.setEmail(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new UpdateEmailShowLoadingConsumer(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new UpdateEmailHideLoadingAction(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new UpdateEmailResultConsumer(this), errorConsumer());
    }

    public void updateGender(Integer gender) {
        model.setGender(gender)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new UpdateGenderShowLoadingConsumer(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new UpdateGenderHideLoadingAction(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new UpdateGenderResultConsumer(this), errorConsumer());
    }

    /**
     * Supplying an error consumer keeps a failed request from reaching RxJava's global error
     * handler; the throwable is discarded.
     */
    private Consumer<Throwable> errorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Loading is hidden in doFinally; a failed request simply ends the stream.
            }
        };
    }


}
