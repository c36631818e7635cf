/*
 * Screen that lists incoming friend requests and lets the user accept one. initView sets up the
 * RecyclerView over the friends list, and afterInit asks the presenter to load requests for the
 * current member. The presenter then calls showData with either the whole list or a single
 * accepted position. Tapping a row's action opens a confirm dialog, and its Confirm button runs
 * acceptFriend, which starts the accept request for that row. The adapter wraps the same list
 * object that showData rewrites, so the list is cleared and refilled in place rather than
 * replaced.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.CommonDialogBuilder;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.easeui.utils.AppHelper;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerHailfellowComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;
import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.weight.IndexBar.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class HailfellowFragment extends BaseFragment<HailfellowPresenter> implements AddFriendCallback, GroupView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; its indices are the positions passed through the
     * dialogs and the subscribers.
     */
    List<HailfellowEntity> friends = new ArrayList<>();

    static void onCancelClick(CommonDialog dialog, int which) {
        dialog.dismiss();
    }

    // Accepts the friend request at the given list position
    static void acceptFriend(HailfellowFragment fragment, int position, CommonDialog dialog, int which) {
        dialog.dismiss();
        // Passes 1 as isAgree and no refusal reason; the position travels through to
        // AddFriendSubscriber so the reply can update this row.
        fragment.presenter.addFriend(fragment.friends.get(position).getApplyId(), 1, null, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hailfellow_list;
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        // Loads requests for the member id held by OAApplication; a successful result arrives in
        // showData as a List.
        presenter.loadFriendList(OAApplication.getMemberId());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // The adapter is given the friends list itself, so later changes to that list appear after
        // a notify call.
        adapter = new MultiTypeAdapter(friends);
        adapter.register(HailfellowEntity.class, new HailfellowViewBinder(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        DaggerHailfellowComponent.builder()
                .initialize(appComponent)
                .groupModule(new GroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(Object data) {
        // A List is a fresh load; an Integer is the position of a request just accepted, as sent
        // by AddFriendSubscriber. Null matches neither branch and changes nothing.
        if (data instanceof List) {
            AppHelper.updateUnReadNum(OAApplication.getAppContext(), "action_update_new_contact_count");
            friends.clear();
            // Unchecked cast: the elements are taken to be HailfellowEntity, as
            // HailfellowListSubscriber delivers them.
            friends.addAll((List<HailfellowEntity>) data);
            adapter.notifyDataSetChanged();

        } else if (data instanceof Integer) {
            // Example: data 3 marks friends.get(3) as a friend and redraws only row 3, so it
            // switches to its accepted styling; the broadcast then announces the verified friend
            // to other receivers.
            friends.get((Integer) data).setIsFriend(true);
            adapter.notifyItemChanged((int) data);
            Intent intent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_ADD_FRIEND");
            intent.putExtra("message", "VerifyFriendNotification");
            getActivity().sendBroadcast(intent);
        }
    }

    @Override
    public void showMessage(int code, String msg) {
        // Code 1 shows a success tip dialog; any other code, including the 0 that both subscribers
        // here send, shows a plain toast.
        if (code == 1) {
            TipDialogBuilder.with(getActivity()).setMessage(msg).setColor(R.color.toast_success).show();
        } else {
            showToast(msg);
        }
    }


    @Override
    public void showAddFriendDialog(int position) {
        // The dialog holds the position rather than the entity, so acceptFriend reads the entry
        // back from friends when Confirm is tapped.
        new CommonDialogBuilder(getActivity())
                .setTitle("确认添加好友")
                .addButton("取消", CancelClickListener.getInstance())
                .addButton("确定", ConfirmClickListener.create(this, position))
                .show();
    }

    @Override
    public void showLoading() {
        showProgressDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
