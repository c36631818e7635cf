/*
 * Shows a group's members in a five-column grid and, when the mode is 1, lets the user check one
 * member and remove it. initView reads the group id, a JSON string and the mode from a nested
 * argument bundle, then seeds the list with an Integer 0 entry. initData passes that JSON to
 * presenter.clearConversation. The presenter answers through showData: a GroupDetailEntity puts
 * its members in front of the Integer entry, and a Boolean closes the screen. Member toggles keep
 * at most one entry in selectedMembers, and onTouchActionDone asks the presenter to kick the first
 * of them.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.peldelor.uikit.stateview.StateView;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerGroupDetailMemberComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;
import com.jalrevo.yidongbangong.logic.group.GroupView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.simple.eventbus.EventBus;

public class GroupDetailMemberFragment extends BaseFragment<GroupDetailPresenter> implements GroupView, ToggleCallback, SelectionCallback {

    /**
     * Backing list for the adapter. It holds GroupMembersBean entries followed by the Integer 0
     * added in initView, which GroupDetailOtherViewBinder draws.
     */
    private Items items = new Items();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    String groupId;
    /**
     * Holds at most one member, because onToggle clears it before adding. onTouchActionDone and
     * the Boolean branch of showData read only index 0.
     */
    List<GroupDetailEntity.GroupMembersBean> selectedMembers = new ArrayList<>();
    private String json;
    /**
     * Mode read from the arguments, and 0 when the nested bundle is absent. Only 1 enables member
     * checks in the binder and keeps the done menu item visible.
     */
    private int type;
    private MultiTypeAdapter adapter;
    private StateView stateView;
    private GroupDoneActionProvider actionProvider;

    @Override
    public void onSelected(@IntRange(from = 0, to = 1) int position) {
        // The argument is the Integer item value from GroupDetailOtherViewBinder, not an adapter
        // position. For 0, every member id is joined with a trailing comma (ids 5 and 9 give
        // "5,9,"), and group creation opens with mode 2 and groupId. For 1 the method returns
        // without action.
        if (position == 0) {
            String ids = "";
            for (Object item : items) {
                if (item instanceof GroupDetailEntity.GroupMembersBean) {
                    ids = ids + ((GroupDetailEntity.GroupMembersBean) item).getMemberId() + ",";
                }
            }
            UIHelper.openGroupCreateWithIds(2, groupId, ids);
        } else if (position == 1) {
            return;
        }
    }

    @Override
    public void showMessage(int type, String message) {
        // Type 1 shows a tip dialog; any other type shows a toast, including the 0 that the
        // observers pass.
        if (type == 1) {
            TipDialogBuilder.with(getActivity()).setMessage(message).setColor(2131623970).show();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onToggle(int position, boolean isOpen) {
        // Unchecks every member first, so at most the toggled one ends up checked.
        for (Object item : items) {
            if (item instanceof GroupDetailEntity.GroupMembersBean) {
                ((GroupDetailEntity.GroupMembersBean) item).setChecked(false);
            }
        }
        // The position comes from the binder's getPosition for the clicked holder. If the item
        // there is not a member, the unchecking above stays, but the list is not refreshed and the
        // selection is not changed.
        Object item = items.get(position);
        if (item instanceof GroupDetailEntity.GroupMembersBean) {
            ((GroupDetailEntity.GroupMembersBean) item).setChecked(isOpen);
            adapter.notifyDataSetChanged();
            // Clearing before adding keeps the selection at zero or one member.
            selectedMembers.clear();
            if (isOpen) {
                selectedMembers.add((GroupDetailEntity.GroupMembersBean) item);
            } else {
                if (selectedMembers.contains(item)) {
                    selectedMembers.remove(item);
                }
            }
            // The count passed with the fixed label is 0 or 1 here. actionProvider is assigned in
            // onCreateOptionsMenu, so the menu must already exist.
            actionProvider.setTitleWithCount("完成", selectedMembers.size());
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getArguments must be non-null. When the nested bundle is missing, groupId and json stay
        // null and type stays 0.
        if (getArguments().getBundle("bundle_key_args") != null) {
            groupId = getArguments().getBundle("bundle_key_args").getString("GROUPGID");
            json = getArguments().getBundle("bundle_key_args").getString("JSON");
            type = getArguments().getBundle("bundle_key_args").getInt("TYPE");
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // GroupDetailOtherViewBinder renders this Integer 0 item, and member lists are inserted
        // before it later.
        items.add(0);
        adapter = new MultiTypeAdapter(items);
        // type becomes the binder mode, so only type 1 shows check icons and handles member
        // clicks.
        GroupDetailMemberViewBinder memberViewBinder = new GroupDetailMemberViewBinder(type, this);
        GroupDetailOtherViewBinder otherViewBinder = new GroupDetailOtherViewBinder(this);
        adapter.register(GroupDetailEntity.GroupMembersBean.class, memberViewBinder);
        adapter.register(Integer.class, otherViewBinder);
        recyclerView.addItemDecoration(new GroupMemberSpacingDecoration(16.0F));
        recyclerView.setAdapter(adapter);
        // showLoading and hideLoading depend on this StateView being set here.
        stateView = StateView.inject(this);
    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        // Builds the Dagger component with this fragment given to GroupModule, then injects this
        // fragment.
        DaggerGroupDetailMemberComponent.builder()
                .geetionComponent(appComponent)
                .groupModule(new GroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the presenter work with the JSON from the arguments, which is null when no
        // argument bundle was given.
        presenter.clearConversation(json);
    }

    @Override
    public int getLayoutId() {
        return 2130968675;
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding the loading state means switching the StateView back to the content.
        stateView.showContent();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.action_group_done);
        // The cast assumes this menu item carries a GroupDoneActionProvider. It is kept so that
        // onToggle can update its title.
        actionProvider = (GroupDoneActionProvider) MenuItemCompat.getActionProvider(item);
        // removes the first selected member from the group
        actionProvider.setListener(MemberActionListener.create(this));
        // Only mode 1 keeps the done item visible, which matches the binder showing checks only in
        // mode 1.
        if (type != 1) {
            item.setVisible(false);
        }
    }

    /**
     * Does nothing when no member is selected. Otherwise it asks the presenter to kick the first
     * selected member from groupId.
     */
    static void onTouchActionDone(GroupDetailMemberFragment fragment) {
        if (fragment.selectedMembers.size() > 0) {
            fragment.presenter.kickMember(fragment.groupId, fragment.selectedMembers.get(0).getMemberId());
        }
    }

    @Override
    public void showData(Object data) {
        if (data instanceof GroupDetailEntity) {
            // A null member list counts as size 0, so nothing is added and nothing is refreshed.
            int size = ((GroupDetailEntity) data).getGroupMembers() != null ? ((GroupDetailEntity) data).getGroupMembers().size() : 0;
            if (size > 0) {
                // Inserting at index 0 keeps the Integer entry last; for example, three members
                // give [m1, m2, m3, 0].
                items.addAll(0, ((GroupDetailEntity) data).getGroupMembers());
                adapter.notifyDataSetChanged();
            }
        } else if (data instanceof Boolean) {
            // Any Boolean takes this branch, true or false. It reads selectedMembers.get(0), so a
            // member must still be selected, or this throws IndexOutOfBoundsException.
            showToast("成功踢除" + selectedMembers.get(0).getName());
            // Posts the value 1 under the group_add_member tag before the activity is closed.
            EventBus.getDefault().post(1, "group_add_member");
            getActivity().finish();
        }
    }
}
