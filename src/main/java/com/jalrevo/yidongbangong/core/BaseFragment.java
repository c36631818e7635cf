package com.jalrevo.yidongbangong.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.dialog.AnimatedDialog;
import com.jalrevo.yidongbangong.logic.main.me.dialog.LoadingDialog;
import com.peldelor.geetionlib.base.PresenterHolder;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page: its layout from getLayoutId, its views bound by ButterKnife, then, once the view is
 * created (subclasses finish onViewCreated first), the hooks in the order setupComponent (the
 * presenter is injected), initView, initData, afterInit.
 */
public abstract class BaseFragment<P> extends Fragment implements PresenterHolder<P> {

    public P presenter;

    private Unbinder unbinder;
    private AnimatedDialog progressDialog;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupComponent(AppComponents.getAppComponent(getActivity()));
        if (useEventBus() || BaseActivity.holdsSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
        initListener();
        initData(savedInstanceState);
        afterInit(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public void setupComponent(GeetionComponent component) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void afterInit(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    /**
     * For pages that load when first shown; the base loads nothing itself.
     */
    public void onLazyLoad() {
    }

    public void refreshData() {
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new AnimatedDialog(getActivity());
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showLoadingDialog(String message) {
        loadingDialog = BaseActivity.showLoadingDialog(getActivity(), loadingDialog, message);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setSoftInputVisible(View view, boolean visible) {
        BaseActivity.setSoftInputVisible(getActivity(), view, visible);
    }
}
