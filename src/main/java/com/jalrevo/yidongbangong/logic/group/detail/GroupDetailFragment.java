/*
 * Shows one group's details and the actions on it. afterInit asks the presenter for the group
 * detail, and showData fills the name, member count and notice rows. It also rebuilds a
 * five-column grid of member entries followed by Integer action tiles, which
 * GroupDetailOtherViewBinder shows with this fragment as its SelectionCallback. Row and button
 * clicks go through listener objects built with this fragment, and dialog results go through
 * static handlers. A result from the edit screen comes back through onActivityResult by request
 * code. Clearing messages and quitting first ask for confirmation, then call the presenter;
 * showData treats any result other than the group detail as the end of such an action and finishes
 * the activity.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.CommonDialogBuilder;
import com.peldelor.uikit.stateview.StateView;
import com.peldelor.uikit.stateview.TLoadingView;
import com.peldelor.uikit.supertext.SuperTextView;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.greendao.Group;
import com.jalrevo.greendao.GroupManager;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerGroupDetailComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GroupDetailFragment extends BaseFragment<GroupDetailPresenter> implements GroupView, SelectionCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stv_group_name)
    SuperTextView stvGroupName;
    @BindView(R.id.stv_group_member)
    SuperTextView stvGroupMember;
    @BindView(R.id.btn_more)
    Button btnMore;
    @BindView(R.id.stv_group_notice)
    SuperTextView stvGroupNotice;
    @BindView(R.id.stv_empty_record)
    SuperTextView stvEmptyRecord;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.pb_loading)
    TLoadingView pbLoading;

    /**
     * Read from the arguments; null when they are absent, and still passed to every presenter
     * call.
     */
    String groupId;
    /**
     * JSON of the last loaded GroupDetailEntity, handed to the member screens.
     */
    String groupInfo;
    String groupName;
    String groupNotice;
    boolean isOwner;
    /**
     * Set when the delete dialog opens and cleared only in hideLoading. It stays true if the
     * dialog is cancelled, so the next load also uses the inline spinner.
     */
    boolean isDeleting;

    private StateView stateManager;

    /**
     * Member entries first, then Integer tiles; the adapter picks a binder by element class.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;

    /**
     * Runs on EventBus posts tagged "group_add_member"; the Integer is only logged, and any post
     * reloads the detail.
     */
    @Subscriber(tag = "group_add_member")
    private void update(Integer update) {
        Logger.d("work_list:" + update);
        presenter.loadGroupDetail(groupId);
    }

    @Override
    public void onSelected(@IntRange(from = 0, to = 1) int selected) {
        // Joins every member id shown in the grid with a trailing comma, e.g. members a and b give
        // "a,b,", and no members give "".
        if (selected == 0) {//添加成员
            String groupids = "";
            for (Object object : items) {
                if (object instanceof GroupDetailEntity.GroupMembersBean) {
                    groupids += ((GroupDetailEntity.GroupMembersBean) object).getMemberId() + ",";
                }
            }
            UIHelper.openGroupCreateWithIds(2, groupId, groupids);
        } else if (selected == 1) {//删除成员
            // Opens the member screen with 1, where the all-members button passes -1.
            UIHelper.openGroupDetailMember(1, groupId, groupInfo);
        }
    }

    @Override
    public void showMessage(int type, String message) {
        if (type == 1) {
            TipDialogBuilder.with(getActivity())
                    .setMessage(message)
                    .setIcon(2131623970)
                    .show();
        } else {
            showToast(message);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the group id is read here; ownership comes from the loaded detail.
        if (getArguments().getBundle("bundle_key_args") != null) {
            groupId = getArguments().getBundle("bundle_key_args").getString("GROUPGID");
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        // Tile 0 is added before any data arrives, so the grid is not empty while loading.
        items.add(0);

        adapter = new MultiTypeAdapter(items);
        adapter.register(GroupDetailEntity.GroupMembersBean.class, new GroupDetailMemberViewBinder());
        adapter.register(Integer.class, new GroupDetailOtherViewBinder(this));
        recyclerView.addItemDecoration(new GroupMemberSpacingDecoration());
        recyclerView.setAdapter(adapter);

        // Provides the full-page loading and content states used by showLoading and hideLoading.
        stateManager = StateView.inject(this);

        stvGroupName.setOnClickListener(EditNameClickListener.create(this));
        stvGroupNotice.setOnClickListener(ExitGroupClickListener.create(this));
        btnMore.setOnClickListener(AddMemberClickListener.create(this));
        stvEmptyRecord.setOnClickListener(ClearMessagesClickListener.create(this));
        llDelete.setOnClickListener(DeleteGroupClickListener.create(this));
    }

    /**
     * Only owners may rename; isOwner is false until the first detail has loaded.
     */
    static void onEditGroupName(GroupDetailFragment fragment, View v) {
        if (fragment.isOwner) {
            UIHelper.openGroupDetailEdit(1, true, fragment.groupId, "修改群名称", fragment.groupName, fragment.groupNotice, 12, 1, 1,
                    fragment.getActivity());
            return;
        }
        fragment.showToast("你没有群主权限");
    }

    // The notice row, under the name its first-commit listener calls.
    static void onExitGroup(GroupDetailFragment fragment, View v) {
        // Passes the current isOwner rather than requiring it, so non-owners can open the notice
        // read-only.
        UIHelper.openGroupDetailEdit(2, fragment.isOwner, fragment.groupId, "群公告",
                fragment.groupName, fragment.groupNotice, 50, 1, 2, fragment.getActivity());
    }

    // The all-members button, under the name its first-commit listener calls.
    static void onAddGroupMember(GroupDetailFragment fragment, View v) {
        UIHelper.openGroupDetailMember(-1, fragment.groupId, fragment.groupInfo);
    }

    static void onClearChatMessages(GroupDetailFragment fragment, View v) {
        // Nothing is cleared here; clearing waits for the second button's callback.
        new CommonDialogBuilder(fragment.getActivity())
                .setTitle("删除群聊消息")
                .setMessage("当前会话数据将清空，是否继续？")
                .addButton("取消", DefaultItemCallback.getInstance())
                .addButton(0, "清除", 2, FragmentSelectCallback.create(fragment))
                .show();
    }

    static void onDefaultItemClick(CommonDialog dialog, int index) {
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog first, then requests the clear; success reaches showData as 200.
     */
    static void onClearingChange(GroupDetailFragment fragment, CommonDialog dialog, int index) {
        dialog.dismiss();
        fragment.presenter.clearMessages(fragment.groupId);
    }

    static void onDeleteGroup(GroupDetailFragment fragment, View v) {
        // Set before the dialog shows, so the loading started by quitGroup goes to the delete row.
        fragment.isDeleting = true;
        new CommonDialogBuilder(fragment.getActivity())
                .setTitle("删除并退出群聊")
                .setMessage("退出后不会通知群聊中其它成员，且不会再接收此群来消息")
                .addButton("取消", SingletonItemCallback.getInstance())
                .addButton(0, "删除并退出", 2, FragmentItemCallback.create(fragment))
                .show();
    }

    static void onSingletonItemClick(CommonDialog dialog, int index) {
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog, then asks the presenter to quit the group.
     */
    static void onPortraitClick(GroupDetailFragment fragment, CommonDialog dialog, int index) {
        dialog.dismiss();
        fragment.presenter.quitGroup(fragment.groupId);
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        // The first load; it repeats on the "group_add_member" event and on request code 3.
        presenter.loadGroupDetail(groupId);
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        DaggerGroupDetailComponent.builder()
                .geetionComponent(geetionComponent)
                .groupModule(new GroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(Object data) {
        if (data instanceof GroupDetailEntity) {
            // A null or empty name shows a placeholder instead.
            stvGroupName.setRightString(TextUtils.isEmpty(((GroupDetailEntity) data).getName()) ? "未命名" : ((GroupDetailEntity) data).getName());

            // A null member list counts as 0 members.
            int memberCount = ((GroupDetailEntity) data).getGroupMembers() != null ?
                    ((GroupDetailEntity) data).getGroupMembers().size() : 0;

            stvGroupMember.setRightString(memberCount + "人");
            stvGroupNotice.setRightString(TextUtils.isEmpty(((GroupDetailEntity) data).getDescription()) ? "未设置" : ((GroupDetailEntity) data).getDescription());

            // Rebuilt from scratch each time. Members are inserted before tile 0, and tile 1 is
            // appended only for owners. Example: three members and an owner give [m1, m2, m3, 0,
            // 1], and a non-owner gets [m1, m2, m3, 0].
            items.clear();
            items.add(0);

            if (memberCount > 0) {
                items.addAll(0, ((GroupDetailEntity) data).getGroupMembers());
            }

            if (((GroupDetailEntity) data).isIsOwner()) {
                items.add(1);
            }

            adapter.notifyDataSetChanged();

            // Shown when there are more than two members; nothing in this class hides it again
            // after a reload with fewer.
            if (memberCount > 2) {
                btnMore.setVisibility(View.VISIBLE);
            }

            // Caches the raw values for the edit and member screens. groupName and groupNotice may
            // be null, unlike the placeholders displayed above.
            groupInfo = JsonUtils.toJson(data);
            groupName = ((GroupDetailEntity) data).getName();
            groupNotice = ((GroupDetailEntity) data).getDescription();
            isOwner = ((GroupDetailEntity) data).isIsOwner();

            llDelete.setVisibility(View.VISIBLE);
            tvDelete.setText(((GroupDetailEntity) data).isIsOwner() ? "删除并退出群聊" : "退出群聊");
        } else {
            // Integer 200 is the clear-messages result; any other non-detail value is treated as a
            // successful quit. Both paths finish the activity.
            if (data instanceof Integer && (Integer) data == 200) {
                showToast("清除成功");
            } else {
                showToast("退出成功");
            }
            getActivity().finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (super.onBackPressed()) {
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_detail;
    }

    @Override
    public void showLoading() {
        // While deleting, the delete row shows loading text and a spinner instead of the full-page
        // state.
        if (isDeleting) {
            isDeleting = true;
            tvDelete.setText("正在加载中...");
            pbLoading.setVisibility(View.VISIBLE);
        } else {
            stateManager.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Resets both loading styles whichever one was used, and restores the delete label from
        // isOwner.
        isDeleting = false;
        tvDelete.setText(isOwner ? "删除并退出群聊" : "退出群聊");
        pbLoading.setVisibility(View.GONE);
        stateManager.showContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results, or results without data, leave everything unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String content = data.getStringExtra("Content");
            switch (requestCode) {
                case 1://编辑群名称
                    groupName = content;
                    stvGroupName.setRightString(content);
                    // Sends the new name to "group_name_change" subscribers. The local Group
                    // record is then updated, or created with 0L when none exists for this id.
                    EventBus.getDefault().post(groupName, "group_name_change");
                    Group group = GroupManager.getInstance().findByGroupId(groupId);
                    if (group == null) {
                        group = new Group(groupId, groupName, 0L);
                    } else {
                        group.setName(groupName);
                    }
                    GroupManager.getInstance().save(group);
                    break;
                case 2://编辑公告
                    // Only the cached notice and the row change; no event is posted and nothing is
                    // saved locally.
                    groupNotice = content;
                    stvGroupNotice.setRightString(content);
                    break;
                case 3://添加成员
                    presenter.loadGroupDetail(groupId);
                    break;
            }
        }
    }
}
