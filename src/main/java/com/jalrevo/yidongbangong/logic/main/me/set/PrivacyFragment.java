/*
 * Shows and edits two privacy toggles, one for the mobile number and one for the email address. On
 * entry, it asks the presenter for the current settings only when the network is available, and
 * showPrivacy copies them into the toggles. A tap on either toggle sends both states to
 * savePrivacy. A failed save reloads the settings, so the toggles snap back to the stored values.
 * When there is no network, the tapped toggle is set back to its earlier state.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.NetworkUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.PrivacyFragmentComponent;
import com.jalrevo.yidongbangong.di.factory.BindingModule;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.PrivacyEntity;

public class PrivacyFragment extends BaseFragment<PrivacyPresenter> implements PrivacyView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tg_me_phone)
    ToggleButton phoneNumber;
    @BindView(R.id.tg_me_mail)
    ToggleButton mail;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy;
    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        // The base setup runs first, and then PrivacyFragmentComponent is built with a
        // BindingModule that wraps this fragment and injects into it.
        super.setupComponent(appComponent);
        PrivacyFragmentComponent.builder()
                .initComponent(appComponent)
                .bindingModule(new BindingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        initViews();
        if (NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())){
            // When offline, the toggles keep whatever state the layout gives them, because nothing
            // is loaded.
            presenter.loadPrivacy();
        }else {
            showToast("当前网络不可用");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showPrivacy(BaseEntity<PrivacyEntity> entity) {
        // An unsuccessful response leaves both toggles as they are.
        if (entity.isSuccess()) {
            if (entity.getData().isShowMobile()) {
                phoneNumber.setChecked(true);
            } else {
                phoneNumber.setChecked(false);
            }
            if (!entity.getData().isShowEmail()) {
                mail.setChecked(false);
            } else {
                mail.setChecked(true);
            }
        }
    }

    @Override
    public void showSaveResult(BaseEntity<Boolean> entity) {
        // On failure the settings are reloaded, and showPrivacy then overwrites both toggles,
        // which undoes the tap that triggered the save.
        if (!entity.isSuccess()) {
            presenter.loadPrivacy();
        }
    }

    @Override
    public void showMessage(int status, String msg) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog("请稍等...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick({R.id.tg_me_phone, R.id.tg_me_mail})
    public void onClick(View v) {
        // The states are read after the tap has already flipped the toggle. For example, turning
        // the phone toggle from on to off gives phone=false, with mail1 unchanged.
        boolean phone = phoneNumber.isChecked();
        boolean mail1 = mail.isChecked();
        if (NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())){
            switch (v.getId()) {
                case R.id.tg_me_phone:
                    // Both cases make the same call, because savePrivacy always takes the full
                    // pair of states.
                    presenter.savePrivacy(phone, mail1);
                    break;
                case R.id.tg_me_mail:
                    presenter.savePrivacy(phone, mail1);
                    break;
            }
        }else {
            // 无网络时撤销开关的切换
            switch (v.getId()) {
                case R.id.tg_me_phone:
                    // Since phone already holds the flipped value, setting !phone restores the
                    // state from before the tap, for example back to on after an off tap.
                    phoneNumber.setChecked(!phone);
                    break;
                case R.id.tg_me_mail:
                    mail.setChecked(!mail1);
                    break;
            }
            // The toast appears after the toggle is restored, so the user sees the unchanged
            // setting alongside the message.
            showToast("当前网络不可用");
        }
    }


    /**
     * 初始化View
     */
    private void initViews() {
        title.setText("隐私");
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back simply pops the stack; no save is made on exit, since every change
                // was sent when its toggle was tapped.
                getFragmentManager().popBackStack();
            }
        });
    }
}
