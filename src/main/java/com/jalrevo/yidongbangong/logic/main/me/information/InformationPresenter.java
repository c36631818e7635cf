/*
 * Runs the avatar upload for the information screen. upload() gets the observable from the model,
 * shows loading on subscribe, passes the result to the view and hides loading at the end. The
 * static helpers hold the bodies that the small Consumer and Action classes call into.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class InformationPresenter extends BasePresenter<InformationUploadModel,
    InformationUploadView> {

    public InformationPresenter(InformationUploadModel uploadModel,
        InformationUploadView uploadView) {
        super(uploadModel, uploadView);
    }

    static void onUploadFinally(InformationPresenter presenter) throws Exception {
        presenter.view.hideLoading();
    }

    static void onUploadResult(InformationPresenter presenter, BaseEntity entity) throws Exception {
        presenter.view.showResult(entity);
    }

    static void onUploadSubscribe(InformationPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    public void upload(MultipartBody.Part file) {
        // The io subscribeOn sits nearest the source, so it decides where the request runs. The
        // later mainThread subscribeOn makes doOnSubscribe, and so showLoading, run on the main
        // thread, and observeOn delivers results there.
        model.upload(file)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(ShowLoadingConsumer.create(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(HideLoadingAction.create(this))
            .compose(RxLifecycleUtils.bindToLifecycle(view))
            .subscribe(UploadResultConsumer.create(this));
    }
}
