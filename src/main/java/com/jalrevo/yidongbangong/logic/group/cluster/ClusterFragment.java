/*
 * Shows the current member's group chats in a RecyclerView and acts as the GroupView that
 * ClusterPresenter drives. initView must run before initData, because it builds the
 * MultiTypeAdapter over the shared items list and injects the StateView, and showLoading,
 * hideLoading and showData all use them. setupComponent builds the Dagger component that fills the
 * presenter field, so it must also run before initData dereferences it. initData asks the
 * presenter for the member's clusters. The presenter then calls showLoading, then showData or
 * showMessage, and hideLoading when the request ends.
 */
package com.jalrevo.yidongbangong.logic.group.cluster;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.peldelor.uikit.stateview.StateView;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerGroupComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;
import com.jalrevo.yidongbangong.http.entity.ClusterEntity;
import com.jalrevo.yidongbangong.logic.group.GroupCountViewBinder;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.weight.IndexBar.decoration.DividerItemDecoration;

import java.util.Collection;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 群聊
 */

public class ClusterFragment extends BaseFragment<ClusterPresenter> implements GroupView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; showData edits it in place and then notifies, so the
     * adapter must keep this same instance.
     */
    private Items items = new Items();
    private StateView stateView;

    @Override
    public void showMessage(int flag, String message) {
        // Flag 1 shows a tip dialog with the cancel icon. Any other flag, including the 0 that
        // ClusterSubscriber sends for a failed response, shows a toast.
        if (flag == 1) {
            TipDialogBuilder.with(getActivity())
                    .setMessage(message)
                    .setIcon(R.mipmap.cancel)
                    .show();
        }else{
            showToast(message);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_list;
    }

    @Override
    public void initView(Bundle state) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, true));
        adapter = new MultiTypeAdapter(items);
        // There are two row types: ClusterEntity rows render groups, and the trailing String row
        // renders the count footer that showData appends.
        adapter.register(ClusterEntity.class, new ClusterViewBinder());
        adapter.register(String.class, new GroupCountViewBinder());
        recyclerView.setAdapter(adapter);

        stateView = StateView.inject(this);
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        DaggerGroupComponent
                .groupComponentBuilder()
                .geetionComponent(geetionComponent)
                .groupModule(new GroupModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void hideLoading() {
        // The presenter calls this from doAfterTerminate, so the content view comes back after
        // both success and failure.
        stateView.showContent();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.loadClusters(OAApplication.getMemberId());
    }

    @Override
    public void showData(Object object) {
        // Payloads that are not lists are ignored. A list of 5 groups becomes 6 rows: the 5
        // entities, then the string "5个群组". An empty list still shows a "0个群组" footer.
        if (object instanceof List) {
            items.clear();
            items.addAll((Collection<?>) object);
            items.add(((List) object).size()+"个群组");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The search item only shows a toast and returns true to consume the event; any other
            // item falls through to the superclass.
            case R.id.item_search:
                showToast("搜索");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
