/*
 * Shows a profile screen for the user whose JSON is stored in preferences under "UserEntityJson".
 * initData parses that JSON into user and fills the avatar, name and unit views. onUpdateMyInfo
 * repeats this, except for unit, when a "MyInformationFragmentEventBus" event arrives on the main
 * thread. Clicks on the avatar, card, info, QR code and settings views all go through
 * onViewClicked, which starts another activity. setupComponent builds the injection component for
 * this fragment. The settings branch reads user, so initData must run before it.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.MeComponentImpl;
import com.jalrevo.yidongbangong.di.factory.MeModule;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.main.me.information.MyInformationActivity;
import com.jalrevo.yidongbangong.logic.main.me.set.SetActivity;
import com.jalrevo.yidongbangong.logic.main.menu.code.QRCodeActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的页面
 */

public class MeFragment extends BaseFragment<MePresenter> implements MeView {
    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.cardview)
    CardView cardview;

    /**
     * Set in initData and replaced in onUpdateMyInfo; the settings click reads its mobile number.
     */
    private UserEntity user;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog("请稍等...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(int type, String message) {
        showToast(message);
    }

    /**
     * Avatar, cardview and info all open the same information screen. An id not listed here
     * matches no case and does nothing.
     */
    @OnClick({R.id.avatar, R.id.cardview, R.id.info, R.id.qr_code, R.id.settings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar:
            case R.id.cardview:
            case R.id.info:
                startActivity(new Intent(getActivity(), MyInformationActivity.class));
                break;
            case R.id.qr_code:
                startActivity(new Intent(getActivity(), QRCodeActivity.class));
                break;
            case R.id.settings:
                // Posted sticky under the "UpdateMobile" tag so that a subscriber registering
                // later, such as one on the settings screen, still receives the mobile number.
                EventBus.getDefault().postSticky(user.getMobile(), "UpdateMobile");
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
        }
    }

    /**
     * Builds the component from the shared GeetionComponent and a MeModule that wraps this
     * fragment, then injects into this fragment.
     */
    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        MeComponentImpl.builder()
                .geetionComponent(geetionComponent)
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads the stored user JSON and fills the header; the avatar placeholder image is shown
        // while Glide loads the user's avatar.
        String json = (String) PreferenceUtils.get(OAApplication.getAppContext(), "UserEntityJson", null);
        user = JsonUtils.fromJson(json, UserEntity.class);
        Glide.with(this).load(user.getAvatar()).placeholder(R.mipmap.avatar).into(portrait);
        name.setText(user.getName());
        unit.setText(user.getEnterpriseName());
    }

    /**
     * The string payload is ignored. The user is reloaded from preferences, and only the avatar
     * and name are refreshed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "MyInformationFragmentEventBus")
    public void onUpdateMyInfo(String isUpdate) {
        String json = (String) PreferenceUtils.get(OAApplication.getAppContext(), "UserEntityJson", null);
        user = JsonUtils.fromJson(json, UserEntity.class);
        Glide.with(this).load(user.getAvatar()).placeholder(R.mipmap.avatar).into(portrait);
        name.setText(user.getName());

    }

    /**
     * Returns the inverse of BaseFragment's answer: false when the base returns true, and true
     * otherwise.
     */
    @Override
    public boolean useEventBus() {
        if (super.useEventBus()) return false;
        return true;
    }
}
