/*
 * Settings screen fragment. A tap on a row builds a fresh sub-fragment and swaps it into the
 * user-center container with a back-stack entry. The logout button opens a ButtonDialog whose
 * confirm action is handled by SetFragmentLogoutClickListener. initView only sets the title and
 * wires the back icon, and initData does nothing.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.dialog.ButtonDialog;

public class SetFragment extends BaseFragment {


    @BindView(R.id.common_title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;


    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupTitle();
    }

    @Override
    public int getLayoutId() {
        return 2130968693;
    }
    @OnClick({R.id.rl_account_safety, R.id.rl_new_message, R.id.rl_common, R.id.rl_privacy, R.id.rl_about, R.id.btn_dialog})
    public void onClick(View view) {
        // Each row id maps to a new fragment instance and a tag equal to its class name; tapping
        // the same row twice pushes a second instance rather than reusing the first.
        switch (view.getId()) {
            case R.id.rl_account_safety:
                String fromAccountSafety = "AccountSafetyFragment";
                switchFragment(new AccountSafetyFragment(), fromAccountSafety);
                break;
            case R.id.rl_new_message:
                String fromNewMessage = "NewMessageFragment";
                switchFragment(new NewMessageFragment(), fromNewMessage);
                break;
            case R.id.rl_common:
                String fromCommon = "CommonFragment";
                switchFragment(new CommonFragment(), fromCommon);
                break;
            case R.id.rl_privacy:
                String fromPrivacy = "PrivacyFragment";
                switchFragment(new PrivacyFragment(), fromPrivacy);
                break;
            case R.id.rl_about:
                String fromAbout = "AboutFragment";
                switchFragment(new AboutFragment(), fromAbout);
                break;
            case R.id.btn_dialog:
                ButtonDialog dialog = new ButtonDialog(getActivity());
                dialog.showSheet(new SetFragmentLogoutClickListener(this,dialog));
                break;
        }
    }

    private void setupTitle() {
        title.setText("设置");
        ivLeft.setOnClickListener(new SetFragmentBackClickListener(this));
    }

    /**
     * Replaces whatever fl_activity_user_center holds and records the step under fromFragmentTag,
     * so pressing back pops it and restores the previous fragment with the pop animations.
     */
    public void switchFragment(Fragment fragment, String fromFragmentTag) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The four arguments are the enter, exit, pop-enter and pop-exit animations, in the order
        // FragmentTransaction.setCustomAnimations defines.
        transaction.setCustomAnimations(2131034149, 2131034148, 2131034147, 2131034150);
        transaction.replace(R.id.fl_activity_user_center, fragment);
        transaction.addToBackStack(fromFragmentTag);
        // commit() is scheduled rather than run at once, and it throws if the activity has already
        // saved its state.
        transaction.commit();
    }
}
