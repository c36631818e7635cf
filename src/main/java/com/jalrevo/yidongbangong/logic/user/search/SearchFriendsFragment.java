/*
 * Shows a searchable list of users in one adapter: a String header holds the search box,
 * UserEntity items are the rows and an Integer footer holds the count. A query submitted in the
 * header reaches onQuery, which asks the injected presenter to search. The presenter toggles
 * loading through showLoading and hideLoading and hands the user list to showResult, which
 * rebuilds the items and refreshes the adapter. The loading flag is the shared state that blocks a
 * new search while one runs.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.stateview.StateView;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerSearchFriendsComponent;
import com.jalrevo.yidongbangong.di.factory.UserModule;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;
import com.jalrevo.yidongbangong.weight.IndexBar.decoration.DividerItemDecoration;

import java.util.Collection;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchFriendsFragment extends BaseFragment<SearchFriendsPresenter> implements UserView, SearchQueryCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is built on this list, and changes to it appear only after notifyDataSetChanged.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    private StateView stateView;
    /**
     * True between showLoading and hideLoading; onQuery drops submissions while it is set.
     */
    private boolean loading;

    @Override
    public int getLayoutId() {
        return 2130968692;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Initial header marker: the header's tips stay hidden until results arrive
        items.add("HaHa");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(items);
        adapter.register(String.class, new SearchFriendsHeaderViewBinder(this));
        adapter.register(UserEntity.class, new SearchFriendsViewBinder());
        // The adapter picks a binder by item class, so header, user and footer items must stay the
        // distinct types String, UserEntity and Integer.
        adapter.register(Integer.class, new SearchFriendsFooterViewBinder());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, true));
        stateView = StateView.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        super.setupComponent(appComponent);
        DaggerSearchFriendsComponent
                .builder()
                .geetionComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(int action, String string) {
        // Action 1 shows a tip dialog; any other value, such as the 0 sent for a failed reply,
        // falls back to a toast.
        if(action == 1){
            TipDialogBuilder.with(getActivity())
                    .setMessage(string)
                    .setIcon(2131623970)
                    .show();
        }else{
            showToast(string);
        }
    }

    @Override
    public void showResult(Object object) {
        // Non-list results are ignored. With three users the items become the header marker, the
        // three users and the boxed count 3, which makes five rows.
        if(object instanceof List){
            items.clear();
            // Header marker that shows the header's tips
            items.add("HeHe");
            items.addAll((Collection<?>) object);
            // Footer item carrying the result count
            items.add(((List) object).size());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onQuery(String query) {
        if(loading){
            return;
        }
        presenter.search(query);
    }

    @Override
    public void showLoading() {
        loading = true;
        stateView.showLoading();
    }

    @Override
    public void hideLoading() {
        loading = false;
        stateView.showContent();
    }
}
