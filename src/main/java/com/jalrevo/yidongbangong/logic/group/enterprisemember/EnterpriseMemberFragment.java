/*
 * Shows the members of one group in a list: initView reads the group id from the arguments and
 * wires the RecyclerView to an adapter over the members list, then initData asks the injected
 * presenter to load them. The presenter answers through the GroupView callbacks, where showLoading
 * and hideLoading switch the StateView and showData refills the list. setupComponent must have
 * injected the presenter before initData runs, and initView must run before any callback touches
 * stateView or adapter.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.stateview.StateView;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerEnterpriseMemberFragmentInjector;
import com.jalrevo.yidongbangong.di.factory.GroupModule;
import com.jalrevo.yidongbangong.http.entity.EnterpriseMemberEntity;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.weight.IndexBar.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class EnterpriseMemberFragment extends BaseFragment<EnterpriseMemberPresenter> implements GroupView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private StateView stateView;
    private MultiTypeAdapter adapter;

    private List<EnterpriseMemberEntity> members = new ArrayList<>();

    private long groupId;

    @Override
    public void showMessage(int errorType, String errorMsg) {
        // Type 1 gets a modal tip dialog; any other type, including the 0 the subscriber sends on
        // a failed response, becomes a toast.
        if (errorType == 1) {
            TipDialogBuilder.with(getActivity())
                    .setMessage(errorMsg)
                    .setIcon(2131623970)
                    .show();
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public int getLayoutId() {
        return 2130968670;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // the group id is passed inside the nested "bundle_key_args" bundle
        if (getArguments().getBundle("bundle_key_args") != null) {
            // If the nested bundle is absent, groupId keeps its default of 0 and that is the id
            // requested.
            groupId = getArguments().getBundle("bundle_key_args").getLong("GRADEID");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        adapter = new MultiTypeAdapter(members);
        adapter.register(EnterpriseMemberEntity.class, new EnterpriseMemberViewBinder());
        recyclerView.setAdapter(adapter);
        stateView = StateView.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.loadMembers(groupId);
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        DaggerEnterpriseMemberFragmentInjector
                .builder()
                .geetionComponent(geetionComponent)
                .groupModule(new GroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(Object data) {
        if (data instanceof List) {
            // The list handed to the adapter in initView is emptied and refilled in place rather
            // than reassigned, then the adapter is told to redraw everything; data that is not a
            // List is ignored.
            members.clear();
            members.addAll((List<EnterpriseMemberEntity>) data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void hideLoading() {
        stateView.showContent();
    }
}
