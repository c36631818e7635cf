/*
 * Changes the bound mobile number in two steps: request a code for the new number, then verify
 * that number and code. The get-code button checks the number in turn: not empty, not equal to the
 * "Mobile" argument, and passing MailValidator.isValid. Only then does it call
 * presenter.sendCodeWithCountdown. The presenter then reports back through onStatus, which labels
 * and disables the button until status reaches 0. The finish action checks the network and both
 * inputs before calling presenter.verifyCode, and its result arrives in onResult. setupComponent
 * builds PhoneFragment3Component with a SetDetailModule that wraps this fragment and injects into
 * it.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.NetworkUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.PhoneFragment3Component;
import com.jalrevo.yidongbangong.di.factory.SetDetailModule;
import com.jalrevo.yidongbangong.dialog.ButtonDialog;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.logic.main.me.dialog.MailValidator;

public class PhoneFragment3 extends BaseFragment<PhoneVerifyPresenter> implements SetView {

    @BindView(R.id.tv_me_hint)
    TextView error;
    @BindView(R.id.tv_me_phone_number)
    TextView phoneValue;
    @BindView(R.id.edt_me_verification)
    EditText phoneVerification;
    @BindView(R.id.btn_me_getVerification)
    Button getVerification;
    @BindView(R.id.img_me_getVerification_empty)
    ImageView empty1;
    @BindView(R.id.img_me_verification_empty)
    ImageView empty2;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView finish;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_code;
    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        PhoneFragment3Component.builder()
                .initComponent(appComponent)
                .phoneViewModule(new SetDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        initViews();
        phoneValue.requestFocus();
        // The keyboard is opened for the number field, which is also given focus here.
        setSoftInputVisible(phoneValue, true);
        phoneValue.addTextChangedListener(new InputWatcher());
        // Each field gets its own InputWatcher, but every watcher checks both fields, so a change
        // in either field updates both clear icons.
        phoneVerification.addTextChangedListener(new InputWatcher());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onStatus(int status) {
        // Any nonzero status is shown in the label with the button disabled; for example, 30 gives
        // 重新获取(30) on msg_code_bg. Only 0 makes the button clickable again, with msg_bg.
        if (status == 0) {
            getVerification.setText("重新获取");
            getVerification.setClickable(true);
            getVerification.setBackgroundResource(R.drawable.msg_bg);
        } else {
            getVerification.setText("重新获取(" + status + ")");
            getVerification.setClickable(false);
            getVerification.setBackgroundResource(R.drawable.msg_code_bg);
        }
    }

    @Override
    public void onResult(int status, BaseEntity<String> entity) {
        // Status 1 with success asks the presenter for a code for the current number; status 1
        // without success only sets the error text. Any other status, whatever the entity holds,
        // opens the confirmation dialog.
        if (status == 1){
            if (entity.isSuccess()){
                presenter.requestCode(phoneValue.getText().toString().trim());
            }else {
                error.setText("验证码错误");
            }
        }else {
            ButtonDialog dialog = new ButtonDialog(getActivity());
            // Not cancelable, so the only way out is the button, which logs out to the login screen.
            dialog.setCancelable(false);
            dialog.showDialog("提示","  更换手机成功，请重新登录！", "false", "确认", new PhoneFragment3ConfirmListener(this, dialog));
        }
    }

    @Override
    public void showMessage(int status, String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog("请稍后...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick({R.id.btn_me_getVerification, R.id.img_me_getVerification_empty, R.id.img_me_verification_empty, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_me_getVerification_empty:
                phoneValue.setText("");
                break;
            case R.id.img_me_verification_empty:
                phoneVerification.setText("");
                break;
            case R.id.tv_right:
                // The checks run in order: network, empty number, empty code, then format. Only
                // the first one that fails gives feedback, and presenter.verifyCode runs only if
                // every check passes.
                setSoftInputVisible(phoneVerification, false);
                if (!NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())) {
                    showToast("当前网络不可用");
                    return;
                }
                String phone = phoneValue.getText().toString().trim();
                String code = phoneVerification.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    error.setText("请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    error.setText("请输入验证码");
                    return;
                } else {
                    // A bad format sets the error text and falls through to the break, so it stops
                    // the action just as the earlier returns do.
                    if (!MailValidator.isValid(phone)) {
                        error.setText("手机格式错误");
                    } else {
                        presenter.verifyCode(phone,code);
                    }
                }
                break;
            case R.id.btn_me_getVerification:

                setSoftInputVisible(phoneValue, false);
                String phoneNumber = phoneValue.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    error.setText("请输入手机号");
                    return;
                }else if (phoneNumber.equals(getArguments().getString("Mobile"))){
                    error.setText("该手机号与当前绑定的手机号相同");
                    return;
                } else {
                    if (!MailValidator.isValid(phoneNumber)) {
                        error.setText("手机格式错误");
                        return;
                    }else {
                        // The number reaches the presenter only after it passes all three checks,
                        // and any countdown it produces comes back through onStatus.
                        presenter.sendCodeWithCountdown(phoneNumber, 4);
                    }
                }
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden using the code field, the field it was last hidden from in the
        // finish path.
        setSoftInputVisible(phoneVerification, false);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        finish.setVisibility(View.VISIBLE);
        title.setText("更换手机");
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }

    /**
     * 手机号与验证码输入的监听
     */
    class InputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The lengths are read from the fields, not from s, so the result is the same
            // whichever field fired; each clear icon shows only while its own field is not empty.
            if (phoneValue.getText().length() > 0) {
                empty1.setVisibility(View.VISIBLE);
            } else {
                empty1.setVisibility(View.GONE);
            }
            if (phoneVerification.getText().length() > 0) {
                empty2.setVisibility(View.VISIBLE);
            } else {
                empty2.setVisibility(View.GONE);
            }
        }
    }
}
