/*
 * Presenter that loads and saves the mobile and email visibility settings through
 * PrivacyRepository and hands the responses to PrivacyView. Both calls run on the io scheduler and
 * are bound to the view's lifecycle. Failures are logged through the same error consumer and are
 * not shown to the view.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PrivacyPresenter extends BasePresenter<PrivacyRepository, PrivacyView> {


    public PrivacyPresenter(PrivacyRepository repository, PrivacyView view) {
        super(repository, view);
    }

    public void savePrivacy(boolean showMobile, boolean showEmail) {
        // Example: savePrivacy(true, false) sends {"ShowMobile": true, "ShowEmail": false}. The
        // booleans go in as bare JSON literals.
        String json = "{\n" +
                "  \"ShowMobile\": " + showMobile + ",\n" +
                "  \"ShowEmail\": " + showEmail + "\n" +
                "}";
        // Unlike loadPrivacy, the save sets no loading hooks, so no indicator appears while it
        // runs.
        model.savePrivacySetting(json)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(PrivacySaveResultConsumer.create(this), privacyErrorConsumer());
    }

    /**
     * A new consumer is built for each call. Errors are only written to the log under the
     * PrivacyPresenter tag.
     */
    private Consumer<Throwable> privacyErrorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e("PrivacyPresenter", "Privacy setting request failed", throwable);
            }
        };
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally, so it clears whether the request
     * succeeds, fails or is disposed.
     */
    public void loadPrivacy() {
        model.loadPrivacySetting()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(PrivacyShowLoadingConsumer.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(PrivacyHideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new PrivacyLoadResultConsumer(this), privacyErrorConsumer());
    }
}
