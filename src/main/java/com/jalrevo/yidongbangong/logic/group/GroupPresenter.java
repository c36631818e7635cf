/*
 * Presenter for the group screen holding a GroupRepository, a GroupView and a RequestView.
 * loadContacts reads the stored contacts away from the main thread and hands the result to
 * UsersSubscriber, which shows it on the view.
 */
package com.jalrevo.yidongbangong.logic.group;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupPresenter extends BasePresenter<GroupRepository, GroupView> {
    RequestView bus;

    public GroupPresenter(GroupRepository model, GroupView groupView, RequestView bus) {
        super(model, groupView);
        this.bus = bus;

    }

    public void loadContacts() {
        // The first subscribeOn picks where the source runs, a new thread; the later one only
        // moves the no-op doOnSubscribe to the main thread. Results arrive on the main thread,
        // tied to the view through RxLifecycleUtils.bindToLifecycle.
        Observable.create(LoadContactsOnSubscribe.getInstance())
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(NoOpConsumer.getInstance())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(NoOpAction.getInstance())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new UsersSubscriber(this, bus));
    }

}
