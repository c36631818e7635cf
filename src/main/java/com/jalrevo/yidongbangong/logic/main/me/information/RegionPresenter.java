/*
 * Drives the region screen: each public method takes an Observable from RegionModel, shows loading
 * on subscribe, hides it when the stream ends, delivers results on the Android main thread to a
 * BaseSubscriber that updates RegionView, and ties the stream to the view through
 * RxLifecycleUtils. The three chains differ only in their request and helper classes.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegionPresenter extends BasePresenter<RegionModel, RegionView> {

    public RegionPresenter(RegionModel model, RegionView view, RequestView requestView) {
        super(model, view);
        // requestView is not used here; each observer receives it through its BaseSubscriber
        // constructor.
        this.requestView = requestView;
    }

    public void getCities(Integer provinceId) {
        // subscribeOn(Schedulers.io()) moves the upstream request off the caller's thread, while
        // observeOn places only the operators below it, the lifecycle transformer and the
        // observer, on the main thread.
        model.getCities(provinceId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(RegionCitiesShowLoadingConsumer.create(this))
                .doFinally(RegionCitiesHideLoadingAction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new RegionCitiesObserver(this, requestView));
    }

    public void saveRegion(Integer regionId) {
        model.saveRegion(regionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(RegionSaveShowLoadingConsumer.create(this))
                .doFinally(RegionSaveHideLoadingAction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new RegionSaveObserver(this, requestView));
    }

    public void getProvinces() {
        model.getProvinces()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(RegionProvincesShowLoadingConsumer.create(this))
                .doFinally(RegionProvincesHideLoadingAction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new RegionProvincesObserver(this, requestView));
    }

}
