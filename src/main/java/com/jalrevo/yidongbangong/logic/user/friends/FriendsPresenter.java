/*
 * Runs the friend operations for the user screen: loading local friends, creating a group, adding
 * group members and filtering by keyword. Each method builds an RxJava chain that does its work
 * off the main thread and shows loading when subscribed. It hides loading after termination on the
 * main thread, is bound to the view's lifecycle, and ends in an observer class. That observer
 * reports back through the presenter's view field. The RequestView from the constructor goes to
 * every observer.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友Presenter
 *
 */
public class FriendsPresenter extends BasePresenter<UserApi, UserView> {

    public FriendsPresenter(UserApi model,UserView view, RequestView util) {
        super(model, view);
        // Kept so every observer built below receives the same RequestView.
        requestView = util;
    }

    /**
     * The string goes to FriendsSearchOnSubscribe, which reads it as comma-separated IDs to leave
     * out of the list.
     */
    public void loadFriends(String myID) {
        // The first subscribeOn puts the database read on a new thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // observeOn then delivers the result and hideLoading on the main thread.
        Observable.create(FriendsSearchOnSubscribe.create(myID))
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(ShowLoadingOnLoadFriends.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HideLoadingOnLoadFriends.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new FriendsListObserver(this, requestView));
    }

    public void createGroup(String myID, String fid, long permission, String adminId, String s, final List<UserEntity.User_Create_Group> users_create_groups) {
        Logger.log("NAME:" + myID);
        // The builder is also handed to CreateGroupObserver, which stores this exact text as the
        // local group name.
        StringBuilder name=new StringBuilder();
        // With fewer than two picks, the user's own nickname leads, so a single pick "A" yields
        // "Me、A".
        if(users_create_groups.size()<2){
            name.append(OAApplication.getNickname()+"、");
        }
        for (int i = 0; i < users_create_groups.size(); i++) {
            // Each name is followed by "、" except the last and the one at index 2. For A,B the
            // result is "A、B". For A,B,C,D the loop appends "C", then "...", and stops, giving
            // "A、B、C..."; exactly three picks also end in "...".
            name.append(users_create_groups.get(i).getNickname()+(i>1||i==users_create_groups.size()-1?"":"、"));
            if(i>1){
                name.append("...");
                break;
            }
        }
        ((UserApi)this.model).createGroup(name.toString(),fid,permission,adminId,s,users_create_groups)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowLoadingOnCreateGroup.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HideLoadingOnCreateGroup.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new CreateGroupObserver(this, requestView,name));
    }

    /**
     * Only each entry's member ID is sent. An empty list still issues a request with no IDs.
     */
    public void updateGroup(String groupId, List<UserEntity.User_Create_Group> users_create_groups) {
        List<Long>userIds=new ArrayList<>();
        for (UserEntity.User_Create_Group group : users_create_groups) {
            userIds.add(group.getMemberId());
        }
        ((UserApi)this.model).addGroupMembers(groupId,userIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowLoadingOnUpdateGroup.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HideLoadingOnUpdateGroup.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new UpdateGroupObserver(this, requestView));
    }

    /**
     * Runs the local filter on a new thread. Its subscribe and terminate hooks are no-ops, so no
     * loading indicator is shown.
     */
    public void filterFriends(String word, List<UserEntity> usersList) {
        Observable.create(FriendsFilterOnSubscribe.create(usersList, word))
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(NoOpConsumer.getInstance())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(NoOpAction.getInstance())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new FilterFriendsObserver(this, requestView));
    }
}
