/*
 * Lets the user change their password using three fields: the old password, the new one and a
 * repeat, each with a clear icon. The right-hand title button checks the input and then calls
 * changePassword on the presenter. setupComponent builds the injection component with a SetModule
 * wrapping this fragment and injects into it. Results come back through the ChangePasswordView
 * methods: showLoading and hideLoading around the request, and showResult with the server's
 * answer. Each field gets a PasswordTextWatcher bound to this fragment.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.view.View;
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
import com.jalrevo.yidongbangong.injection.PasswordComponentImpl;
import com.jalrevo.yidongbangong.di.factory.SetModule;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.logic.main.me.dialog.MailValidator;

public class PasswordFragment extends BaseFragment<ChangePasswordPresenter> implements ChangePasswordView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.old_empty)
    ImageView oldEmpty;
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password1)
    EditText newPassword1;
    @BindView(R.id.empty1)
    ImageView empty1;
    @BindView(R.id.new_password2)
    EditText newPassword2;
    @BindView(R.id.empty2)
    ImageView empty2;
    @BindView(R.id.error)
    TextView error;

    private void initViews() {
        tvRight.setVisibility(View.VISIBLE);

        title.setText("设置密码");
        // The back icon uses an inline lambda that simply triggers the activity's back handling.
        ivLeft.setOnClickListener(view -> getActivity().onBackPressed());

    }

    /**
     * Left empty, so nothing sent through showMessage is shown.
     */
    @Override
    public void showMessage(int code, String message) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        // The old-password field gets focus and the keyboard opens, so typing can start at once.
        oldPassword.requestFocus();
        setSoftInputVisible(oldPassword, true);

        oldPassword.addTextChangedListener(new PasswordTextWatcher(this));
        newPassword1.addTextChangedListener(new PasswordTextWatcher(this));
        newPassword2.addTextChangedListener(new PasswordTextWatcher(this));

    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        PasswordComponentImpl.builder()
                .initialize(geetionComponent)
                .setModule(new SetModule(this))
                .build()
                .inject(this);             //注入
    }

    @Override
    public void showResult(BaseEntity<String> entity) {
        if (entity.isSuccess()) {
            showToast("修改成功");
            // On success, flag 0 pops every entry above the one named "AccountSafetyFragment" and
            // keeps that entry itself.
            getFragmentManager().popBackStack("AccountSafetyFragment", 0);
        } else {
            // On failure, the server's message is shown and the fields are left as they are.
            showToast(entity.getMessage());
        }
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_password;
    }

    @Override
    public void showLoading() {
        showLoadingDialog("请稍等...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick({R.id.old_empty, R.id.empty1, R.id.empty2, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.old_empty:
                // Each clear icon empties its own field and puts focus back in it.
                oldPassword.setText("");
                oldPassword.requestFocus();
                break;
            case R.id.empty1:
                newPassword1.setText("");
                newPassword1.requestFocus();
                break;
            case R.id.empty2:
                newPassword2.setText("");
                newPassword2.requestFocus();
                break;
            case R.id.tv_right:
                // The keyboard is hidden before any check, so it closes even when submission stops
                // early.
                setSoftInputVisible(newPassword2, false);
                if (!NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())) {
                    showToast("当前网络不可用");
                    return;
                }
                // All three values are trimmed, so a field holding only spaces counts as empty.
                String oldPwd = oldPassword.getText().toString().trim();
                String newPwd = newPassword1.getText().toString().trim();
                String verifyPwd = newPassword2.getText().toString().trim();

                // The checks run in order: old empty, new empty, repeat empty, new format, then
                // match. The first failure writes its text to error and returns. For example, old
                // "a" with an empty new field reports that the new password is missing.
                if (oldPwd.length() < 1) {
                    error.setText("请输入原密码");
                    return;
                }
                if (newPwd.length() < 1) {
                    error.setText("请输入新密码");
                    return;
                }
                if (verifyPwd.length() < 1) {
                    error.setText("请再次输入新密码");
                    return;
                }

                // Only the new password is checked for format, since the repeat must equal it
                // afterwards anyway.
                if (!MailValidator.isValidPassword(newPwd)) {
                    error.setText("密码必须为6-20位数字、英文混合。");
                    newPassword1.requestFocus();
                    return;
                }

                // This comparison uses trimmed values, so "abc123 " and "abc123" count as
                // matching.
                if (!newPwd.equals(verifyPwd)) {
                    error.setText("两次密码不一致，请重新输入。");
                    return;
                }
                // The request is sent only after every check passes, with the trimmed old and new
                // passwords.
                presenter.changePassword(oldPwd, newPwd);

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden as the view is torn down, after the base class's own teardown.
        setSoftInputVisible(newPassword1, false);
    }
}
