/*
 * Lists the enterprises of the current member in a RecyclerView and serves as the GroupView for
 * EnterprisePresenter. setupComponent injects the presenter through a GroupModule built on this
 * fragment. initView creates the adapter and the StateView, and it must run before showData,
 * showLoading or hideLoading, which use them. initData asks the presenter to load enterprises, and
 * the presenter's stream then calls back into the display methods.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.stateview.StateView;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.di.factory.GroupModule;
import com.jalrevo.yidongbangong.injection.DaggerEnterpriseFragmentInjector;
import com.jalrevo.yidongbangong.http.entity.EnterpriseEntity;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.weight.IndexBar.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class EnterpriseFragment extends BaseFragment<EnterprisePresenter> implements GroupView{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter is built around this exact instance, so showData changes its contents in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<EnterpriseEntity> enterprises = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private StateView stateView;

    @Override
    public void showMessage(int code, String msg) {
        // 1 表示用提示框展示，其余直接提示
        if(code == 1) {
            TipDialogBuilder.with(getActivity())
                    .setMessage(msg)
                    .setIcon(2131623970)
                    .show();
        } else {
            // Every other code, including the 0 that EnterpriseObserver sends on failure, is shown
            // as a short toast instead of a dialog.
            showToast(msg);
        }
    }

    @Override
    public void initView(Bundle state) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        adapter = new MultiTypeAdapter(enterprises);
        // Every EnterpriseEntity in the list is drawn by EnterpriseViewBinder, which also attaches
        // the row's click handler.
        adapter.register(EnterpriseEntity.class, new EnterpriseViewBinder());
        recyclerView.setAdapter(adapter);

        stateView = StateView.inject(this);
    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        DaggerEnterpriseFragmentInjector.builder()
                .geetionComponent(appComponent)
                .groupModule(new GroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(Object data) {
        // Data that is not a List is ignored. A List replaces all current rows, so an empty
        // response clears the display. The element cast is unchecked.
        if (data instanceof List) {
            enterprises.clear();
            enterprises.addAll((List<EnterpriseEntity>) data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The current member id from OAApplication is the userId that the repository request is
        // made for.
        presenter.loadEnterprises(OAApplication.getMemberId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enterprise;
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void hideLoading() {
        stateView.hideLoading();
    }
}
