/*
 * Builds an activity screen in a fixed order: the layout is set, ButterKnife binds its views,
 * setupComponent receives the app component so the presenter can be injected, ScreenDialogs
 * decides the EventBus registration, then initView, initData and afterInit run. Unlike
 * BaseFragment, no initListener step is called. One ScreenDialogs instance owns the progress and
 * loading dialogs, and the public show and dismiss methods forward to it.
 */
package com.jalrevo.yidongbangong.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.jalrevo.yidongbangong.app.AppComponents;
import com.peldelor.geetionlib.base.PresenterHolder;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * An activity screen: its layout from getLayoutId, its views bound by ButterKnife, then the
 * {@link Screen} hooks.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements Screen, PresenterHolder<P> {

    protected final String TAG = getClass().getSimpleName();

    public P presenter;

    private Unbinder unbinder;
    /**
     * One holder per screen, so repeated show calls reuse the same dialog objects.
     */
    private final ScreenDialogs dialogs = new ScreenDialogs();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife binds, because binding looks the views up
        // in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setupComponent(AppComponents.getAppComponent(this));
        ScreenDialogs.registerEventBus(this);
        initView(savedInstanceState);
        initData(savedInstanceState);
        afterInit(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in the reverse order of setup: dialogs first, then the EventBus, then the
        // bound views, before the framework's own onDestroy.
        dialogs.dismissAll();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(boolean cancelable) {
        dialogs.showProgressDialog(this, cancelable);
    }

    public void dismissProgressDialog() {
        dialogs.dismissProgressDialog();
    }

    public void showLoadingDialog(String message) {
        dialogs.showLoadingDialog(this, message);
    }

    public void dismissLoadingDialog() {
        dialogs.dismissLoadingDialog();
    }

    public void setSoftInputVisible(View view, boolean visible) {
        ScreenDialogs.setSoftInputVisible(this, view, visible);
    }
}
