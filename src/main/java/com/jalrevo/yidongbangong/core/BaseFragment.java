package com.jalrevo.yidongbangong.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalrevo.yidongbangong.app.AppComponents;
import com.peldelor.geetionlib.base.PresenterHolder;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment screen: its layout from getLayoutId, its views bound by ButterKnife, then, once the
 * view is created (a subclass's own onViewCreated has finished), the {@link Screen} hooks, with
 * initListener after initView. The views stay bound until the view is made again or the fragment
 * is destroyed, since subclasses still use them after super.onDestroyView().
 */
public abstract class BaseFragment<P> extends Fragment implements Screen, PresenterHolder<P> {

    public P presenter;

    private Unbinder unbinder;
    private final ScreenDialogs dialogs = new ScreenDialogs();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbind();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupComponent(AppComponents.getAppComponent(getActivity()));
        ScreenDialogs.registerEventBus(this);
        initView(savedInstanceState);
        initListener();
        initData(savedInstanceState);
        afterInit(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dialogs.dismissAll();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        unbind();
        super.onDestroy();
    }

    private void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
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

    /**
     * Asked by the host activity on the back key: true when the page takes the key itself, so
     * that the host does not go back. The base takes it where interceptBackPressed does.
     */
    public boolean interceptBack() {
        return interceptBackPressed();
    }

    /**
     * The same question under the name other pages override; the base asks onBackPressed.
     */
    public boolean interceptBackPressed() {
        return onBackPressed();
    }

    /**
     * The same question under a third name pages override; the base leaves the key to the host.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Whether the page has finished loading its data; the base has nothing left to load.
     */
    public boolean isLoadingComplete() {
        return true;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(boolean cancelable) {
        dialogs.showProgressDialog(getActivity(), cancelable);
    }

    public void dismissProgressDialog() {
        dialogs.dismissProgressDialog();
    }

    public void showLoadingDialog(String message) {
        dialogs.showLoadingDialog(getActivity(), message);
    }

    public void dismissLoadingDialog() {
        dialogs.dismissLoadingDialog();
    }

    public void setSoftInputVisible(View view, boolean visible) {
        ScreenDialogs.setSoftInputVisible(getActivity(), view, visible);
    }
}
