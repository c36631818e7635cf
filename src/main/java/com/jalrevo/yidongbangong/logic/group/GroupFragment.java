/*
 * Contacts tab. One RecyclerView with a MultiTypeAdapter shows three fixed header rows, the sorted
 * contacts, and a footer with the count, plus an IndexBar for jumping by letter. initView lists
 * only the headers and registers a broadcast receiver. afterInit asks the presenter to load
 * contacts, and showData rebuilds the list when a List arrives. The adapter, the section
 * decoration and the index bar hold the same items list, so it is changed in place. onResume
 * refreshes row 1, and onDestroy unregisters the receiver.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerGroupFragmentComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;
import com.jalrevo.yidongbangong.http.entity.GroupFooterEntity;
import com.jalrevo.yidongbangong.http.entity.GroupHeaderEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.weight.IndexBar.decoration.DividerItemDecoration;
import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;
import com.jalrevo.yidongbangong.weight.IndexBar.section.SectionDecoration;
import com.jalrevo.yidongbangong.weight.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class GroupFragment extends BaseFragment<GroupPresenter>
    implements GroupView {


  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.indexBar)
  IndexBar mIndexBar;    //索引
  /**
   * Shared row list: the adapter, SectionDecoration and IndexBar get this same reference, so
   * showData clears and refills it instead of assigning a new list.
   */
  List<IndexBarItem> items = new ArrayList<>();
  MultiTypeAdapter adapter;
  LinearLayoutManager layoutManager;
  /**
   * Stays null until registerReceiver2 runs; onDestroy unregisters it only if it was created.
   */
  private GroupBroadcastReceiver updateReceiver;

  /**
   * Registers on the hosting activity for two actions, one for the new-contact count and one for
   * the contact list, so getActivity must be non-null when this runs.
   */
  public void registerReceiver2() {

    updateReceiver = new GroupBroadcastReceiver(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("action_update_new_contact_count");
    intentFilter.addAction("action_update_contact_list");
    getActivity().registerReceiver(updateReceiver, intentFilter);
  }


  @Override
  public void showMessage(int type, String msg) {
    // Type 1 shows a tip dialog; any other type falls back to a toast.
    if (type == 1) {
      TipDialogBuilder.with(getActivity()).setMessage(msg).setColor(2131623970).show();
    } else {
      showToast(msg);
    }

  }


  // The contacts come from the local database at once, so no loading state is shown.
  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public int getLayoutId() {
    return 2130968671;
  }

  @Override
  public void initView(Bundle savedInstanceState) {

    // The header rows go in first so the list has its fixed top rows before contacts load;
    // GroupHeaderViewBinder ties positions 0, 1 and 2 to their click targets and badge.
    items.add(new GroupHeaderEntity(com.jalrevo.yidongbangong.OAApplication.getCompany(),
        2130903042, "企业通讯录", "↑"));
    items.add(new GroupHeaderEntity("新的联系人", 2130903043, "我的联系人", "↑"));
    items.add(new GroupHeaderEntity("我的群组", 2130903041, "我的联系人", "↑"));

    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    adapter = new MultiTypeAdapter(items);
    // Every class placed in items needs a registered binder: headers, users and the footer.
    adapter.register(UserEntity.class, new GroupUserViewBinder());
    adapter.register(GroupHeaderEntity.class, new GroupHeaderViewBinder());
    adapter.register(GroupFooterEntity.class, new GroupFooterViewBinder());
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new SectionDecoration(getActivity(), items));
    recyclerView.addItemDecoration(
        new DividerItemDecoration(getActivity(), 1,
            true));//设置分割线
    recyclerView.addOnScrollListener(new GroupScrollListener(this));
    //使用indexBar
    mIndexBar.setIndexEnabled(true)
        .setLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
        .setSourceData(items)
        .invalidate();
    registerReceiver2();
  }


  @Override
  public void initListener() {

  }

  @Override
  public void setupComponent(GeetionComponent appComponent) {
    DaggerGroupFragmentComponent.builder()
        .geetionComponent(appComponent)
        .groupModule(new GroupModule(this))
        .build()
        .inject(this);
  }


  @Override
  public void onLazyLoad() {

  }


  @Override
  public void showData(Object data) {
    if (data instanceof List) {
      items.clear();
      items.add(new GroupHeaderEntity(com.jalrevo.yidongbangong.OAApplication.getCompany(),
          2130903042, "企业通讯录", "↑"));
      items.add(new GroupHeaderEntity("新的联系人", 2130903043, "我的联系人", "↑"));
      items.add(new GroupHeaderEntity("我的群组", 2130903041, "我的联系人", "↑"));
      // Sorting runs on the incoming list before it is appended, so contacts follow index order
      // while the headers stay on top.
      mIndexBar.getDataHelper().sortSourceData((List) data);
      items.addAll((Collection) data);
      // The count comes from the incoming list, so headers and footer are excluded; for example,
      // 25 contacts give 3 + 25 + 1 = 29 rows and the footer text "25位联系人".
      items.add(new GroupFooterEntity(((List) data).size() + "位联系人", ""));
      // Full refresh because every row may have changed.
      adapter.notifyDataSetChanged();
      // Re-sets the source data so the index bar follows the rebuilt rows.
      mIndexBar.setIndexEnabled(true)
          .setLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
          .setSourceData(items)//设置数据源
          .requestLayout();
    }

  }


  @Override
  public void afterInit(Bundle savedInstanceState) {
    presenter.loadContacts();
  }


  @Override
  public void onDestroy() {
    // Checks both values because the receiver exists only after initView, and the fragment may
    // already be detached.
    if (updateReceiver != null && getActivity() != null) {
      getActivity().unregisterReceiver(updateReceiver);
    }
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rebinds only row 1, the new-contacts header, so its badge reads the latest stored count when
    // the screen returns.
    adapter.notifyItemChanged(1);
  }
}
