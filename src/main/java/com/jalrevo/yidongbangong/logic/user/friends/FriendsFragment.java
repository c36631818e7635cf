/*
 * Shows a searchable contact list whose behavior depends on an integer type read from the fragment
 * arguments. Types 1 and 2 let the user tick contacts, then create a group or add the contacts to
 * an existing group through the menu's done action. Type 3 returns the tapped contact as the
 * activity result, and type 4 opens a chat with the tapped contact. The presenter sends its
 * results back through showResult, which rebuilds the shared items as a header string, the user
 * rows and a footer with the count. The first non-empty loaded list is kept in users as the source
 * for search filtering.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerFriendsFragmentInjector;
import com.jalrevo.yidongbangong.di.factory.UserModule;
import com.jalrevo.yidongbangong.http.entity.GroupEntity;
import com.jalrevo.yidongbangong.http.entity.GroupFooterEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity.User_Create_Group;
import com.jalrevo.yidongbangong.logic.group.GroupFooterViewBinder;
import com.jalrevo.yidongbangong.logic.user.UserView;
import com.jalrevo.yidongbangong.weight.IndexBar.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.simple.eventbus.EventBus;

public class FriendsFragment extends BaseFragment<FriendsPresenter> implements UserView, OnQueryChangeListener, ResultCallback {
    private MultiTypeAdapter adapter;
    /**
     * Shared with the adapter. Position 0 always holds the header string, so adapter positions
     * index this list, not users.
     */
    private Items items = new Items();
    private String ids;

    private DoneActionProvider actionProvider;
    /**
     * Rebuilt from the full users list on every toggle, not from the visible items, so contacts
     * hidden by a filter stay selected.
     */
    List<User_Create_Group> selectedUsers = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<UserEntity> users = new ArrayList<>();
    int type;//1创建群组 2已有群组拉人
    String groupGid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without the args bundle, type stays 0 and ids stays null. Taps then toggle selection,
        // but done does nothing.
        if (getArguments().getBundle("bundle_key_args") != null) {
            type = getArguments().getBundle("bundle_key_args").getInt("TYPE", 1);
            groupGid = getArguments().getBundle("bundle_key_args").getString("GROUPGID", "");
            ids = getArguments().getBundle("bundle_key_args").getString("IDS", "");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, true));

        // Header placeholder: String is registered to FriendsHeaderViewBinder, which ignores the
        // value and renders the search field.
        items.add("HaHa");

        adapter = new MultiTypeAdapter(items);
        // type is passed on so rows hide their check icon for types 3 and 4.
        adapter.register(UserEntity.class, new FriendsUserViewBinder(type, this));
        adapter.register(String.class, new FriendsHeaderViewBinder(this));
        adapter.register(GroupFooterEntity.class, new GroupFooterViewBinder());

        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.loadFriends(ids);
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        DaggerFriendsFragmentInjector
                .builder()
                .geetionComponent(geetionComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(int type, String message) {
        // This type is the message kind parameter, which shadows the fragment's field. A value of
        // 1 shows a tip dialog, and anything else shows a toast.
        if (type == 1) {
            TipDialogBuilder.with(getActivity()).setMessage(message).setColor(2131623970).show();
        } else {
            showToast(message);
        }
    }

    @Override
    public void showResult(Object object) {
        // A list is a friends result, full or filtered. A GroupEntity means a group was created.
        // Anything else is treated as a successful member add.
        if (object instanceof List) {
            items.clear();
            items.add("HaHa");
            // 首次加载时保存完整列表，供搜索过滤使用
            if (users != null && users.size() <= 0) {
                // If the first load returns an empty list, users stays empty and the next list
                // received, filtered or not, becomes the search source.
                users.clear();
                users.addAll((List<UserEntity>) object);
            }

            items.addAll((List<UserEntity>) object);

            // The footer counts the rows just shown. For example, 12 entries give 12位联系人.
            items.add(new GroupFooterEntity(((List<UserEntity>) object).size() + "位联系人", ""));
            adapter.notifyDataSetChanged();
        } else if (object instanceof GroupEntity) {
            UIHelper.openChat(((GroupEntity) object).getGroupGID(), 2);
        } else {
            showToast("添加成功");
            //通知群成员列表刷新
            EventBus.getDefault().post(1, "group_add_member");
            getActivity().finish();
        }
    }

    @Override
    public void onQueryChange(String query) {
        // Typing is ignored until a non-empty list has been loaded.
        if (users != null && users.size() > 0) {
            presenter.filterFriends(query, users);
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onResult(int position) {
        // position comes from the row binder as an adapter position, so it is looked up in items,
        // not users.
        if (type == 3) {
            Object object = items.get(position);
            if (object instanceof UserEntity) {
                Intent  intent = new Intent();
                intent.putExtra("data", (UserEntity) object);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } else if (type == 4) {
            Object object = items.get(position);
            if (object instanceof UserEntity) {
                try {
                    // Any exception here, such as one caused by a missing args bundle, is caught
                    // and printed, and the tap then does nothing.
                    UIHelper.openChatWithUser(((UserEntity) object).getUserName(), 1, (UserEntity) getArguments().getBundle("bundle_key_args").getSerializable("data"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {


            Object object = items.get(position);
            if (object instanceof UserEntity) {
                // 点击选中
                ((UserEntity) object).setChecked(!((UserEntity) object).isChecked());
                // Only the tapped row is redrawn so that its check icon reflects the new flag.
                adapter.notifyItemChanged(position);
                // 构造选中用户数据
                selectedUsers.clear();
                for (Object item : users) {
                    if (item instanceof UserEntity && ((UserEntity) item).isChecked()) {
                        selectedUsers.add(new User_Create_Group(((UserEntity) item).getId(), ((UserEntity) item).getUID(), ((UserEntity) item).getUserName(), ((UserEntity) item).getTTTName()));
                    }
                }
                // This relies on onCreateOptionsMenu having already set actionProvider.
                actionProvider.setTitleWithCount("完成", selectedUsers.size());
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The item's action provider must be a DoneActionProvider, or the cast fails.
        actionProvider = (DoneActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.group_group_add));
        actionProvider.setPositionListener(0, new OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                // Tapping done with nothing selected, or with a type other than 1 or 2, does
                // nothing.
                if (selectedUsers.size() > 0) {
                    if (type == 1) {//创建群
                        presenter.createGroup(null, null, OAApplication.getMemberId(), OAApplication.getUid(), OAApplication.getUsername(), selectedUsers);
                    } else if (type == 2) {
                        presenter.updateGroup(groupGid, selectedUsers);
                    }
                }
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Single-pick modes return or open a contact on tap, so the done button is hidden.
        if (type == 3 || type == 4) {
            menu.findItem(R.id.group_group_add).setVisible(false);
        }
    }

}
