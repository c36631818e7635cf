package com.jalrevo.yidongbangong.core;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.dialog.AnimatedDialog;
import com.jalrevo.yidongbangong.logic.main.me.dialog.LoadingDialog;
import com.peldelor.geetionlib.base.PresenterHolder;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen: its layout from getLayoutId, its views bound by ButterKnife, then the hooks in the
 * order setupComponent (the presenter is injected), initView, initData, afterInit.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements PresenterHolder<P> {

    protected final String TAG = getClass().getSimpleName();

    public P presenter;

    private Unbinder unbinder;
    private AnimatedDialog progressDialog;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setupComponent(AppComponents.getAppComponent(this));
        if (useEventBus() || holdsSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
        afterInit(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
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

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new AnimatedDialog(this);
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
        loadingDialog = showLoadingDialog(this, loadingDialog, message);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setSoftInputVisible(View view, boolean visible) {
        setSoftInputVisible(this, view, visible);
    }

    static LoadingDialog showLoadingDialog(Context context, LoadingDialog dialog, String message) {
        if (dialog == null) {
            dialog = new LoadingDialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }

    static void setSoftInputVisible(Context context, View view, boolean visible) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    static boolean holdsSubscribers(Object target) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscriber.class)) {
                return true;
            }
        }
        return false;
    }
}
