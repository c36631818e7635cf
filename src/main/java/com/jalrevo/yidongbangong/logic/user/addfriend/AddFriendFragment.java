/*
 * Screen for finding a user by phone number. The search box submits through SearchQueryListener to
 * the injected AddFriendPresenter, which calls back into this fragment as its UserView for loading
 * state, messages and results. A match opens the personal page, no match shows a tip, and the
 * scanner button opens ScanActivity.
 */
package com.jalrevo.yidongbangong.logic.user.addfriend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.peldelor.uikit.stateview.TLoadingView;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerAddFriendComponent;
import com.jalrevo.yidongbangong.di.factory.UserModule;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.main.menu.richscan.ScanActivity;
import com.jalrevo.yidongbangong.logic.user.UserView;

import java.util.List;

public class AddFriendFragment extends BaseFragment<AddFriendPresenter> implements UserView {

    @BindView(R.id.pbLoading)
    TLoadingView pbLoading;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.tvTips)
    TextView tvTips;

    /**
     * Type 1 shows a dialog. Every other type, including the 0 used by AddFriendPresenter and
     * FriendSearchSubscriber, shows a toast.
     */
    @Override
    public void showMessage(int type, String message) {
        //显示信息
        if (type == 1) {
            TipDialogBuilder.with(getActivity())
                .setMessage(message)
                .setColor(2131623970)
                .show();
        } else {
            showToast(message);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("请输入手机号");
    }

    /**
     * Passes this fragment to UserModule and injects it, which sets presenter through
     * AddFriendFragmentInjector.
     */
    @Override
    public void setupComponent(GeetionComponent appComponent) {
        super.setupComponent(appComponent);
        DaggerAddFriendComponent
            .builder()
            .geetionComponent(appComponent)
            .userModule(new UserModule(this))
            .build()
            .inject(this);
    }

    /**
     * Only a non-empty List counts as a match, and only its first element is used, cast to
     * UserEntity. Null data, an empty list or any other type shows the not-found tip.
     */
    @Override
    public void showResult(final Object result) {
        if(result instanceof  List && ((List) result).size() > 0) {
            UserEntity item = (UserEntity) ((List) result).get(0);

            UIHelper.openPersonal(item.getId(),item.getTTTPhone());

        }else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("用户未找到");

        }


    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        // The listener reads presenter only at submit time, so injection just has to finish before
        // the first search.
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_friend;
    }

    @Override
    public void showLoading() {
        // Hiding the tip clears an earlier not-found message when a new search starts.
        tvTips.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @OnClick({R.id.scanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scanner:
                startActivity(new Intent(getActivity(), ScanActivity.class));
                break;
        }
    }
}
