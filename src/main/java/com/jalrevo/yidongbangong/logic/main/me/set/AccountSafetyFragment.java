/*
 * Shows the account and security screen. Tapping the phone row or the password row opens another
 * fragment in the user-center container and adds it to the back stack, and both rows are blocked
 * while no network is available. The phone row passes the currently shown number to PhoneFragment1
 * under the key "Mobile". That number is updated by sticky EventBus events tagged "UpdateMobile",
 * delivered on the main thread to onSetMobile.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldelor.geetionlib.utils.NetworkUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AccountSafetyFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.phone_value)
    TextView phoneValue;

    private void initViews() {

        title.setText("账号与安全");
        ivLeft.setOnClickListener(new AccountSafetyBackClickListener(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        // A sticky registration also delivers an UpdateMobile event that was posted before this
        // screen registered.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_safety;
    }

    @OnClick({R.id.ll_phone, R.id.ll_modify_password})
    public void onClick(View view) {
        // The network check runs before the switch, so neither row opens anything while offline.
        if (!NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())){
            showToast("当前网络不可用");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_phone:
                Fragment fragment = new PhoneFragment1();
                Bundle bundle = new Bundle();
                // The trimmed label text is passed, so the next screen gets whatever the last
                // UpdateMobile event set, or the layout's initial text.
                bundle.putString("Mobile", phoneValue.getText().toString().trim());
                fragment.setArguments(bundle);
                showFragment(fragment, "PhoneFragment1");
                break;
            case R.id.ll_modify_password:
                showFragment(new PasswordFragment(), "PasswordFragment");
                break;
        }
    }

    @Subscriber(tag = "UpdateMobile", mode = ThreadMode.MAIN)
    public void onSetMobile(String name) {
        phoneValue.setText(name);
    }

    public void showFragment(Fragment fragment,String tag) {
        android.support.v4.app.FragmentTransaction transaction=getFragmentManager().beginTransaction();
       // The four animations are, in order, enter, exit, pop-enter and pop-exit, so going back
       // plays the close pair.
       transaction.setCustomAnimations(R.anim.activity_open_enter,R.anim.activity_open_exit, R.anim.activity_close_enter,R.anim.activity_close_exit);
        // replace swaps out whatever fragment the container shows now.
        transaction.replace(R.id.fl_activity_user_center,fragment);
        // Adding the transaction to the back stack under the given tag lets back navigation return
        // to this screen.
        transaction.addToBackStack(tag);
        transaction.commit();
    }
}
