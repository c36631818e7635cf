/*
 * Shows the account's current mobile number from the "Mobile" argument. The next button opens
 * PhoneFragment3 and passes that number on under the same key. The back arrow pops the back stack.
 * replaceFragment puts the new fragment into the user-center container with slide animations and
 * records it on the back stack, so going back returns to this screen.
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

public class PhoneFragment1 extends BaseFragment {
    @BindView(R.id.tv_me_phone_number)
    TextView phoneValue;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone;
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        initViews();
        // The fragment must be created with arguments; if getArguments() returns null, this line
        // throws a NullPointerException.
        phoneValue.setText(getArguments().getString("Mobile"));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_me_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_me_next:
                // 下一步
                Bundle b=new Bundle();
                // PhoneFragment3 reads "Mobile" to reject a new number that equals the current
                // one, so the key has to stay the same on both sides.
                b.putString("Mobile",getArguments().getString("Mobile"));
                PhoneFragment3 phoneFragment3=new PhoneFragment3();
                phoneFragment3.setArguments(b);
                replaceFragment(phoneFragment3,"PhoneFragment3");
                break;
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {
        title.setText("手机号");
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }

    public void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, in that order, so the
        // left-hand pair plays when the user navigates back.
        transaction.setCustomAnimations(R.anim.translate_right_in, R.anim.translate_right_out, R.anim.translate_left_in, R.anim.translate_left_out);
        transaction.replace(R.id.fl_activity_user_center, fragment);
        // Because the transaction is on the back stack, the back arrow's popBackStack in the next
        // fragment brings this fragment back.
        transaction.addToBackStack(tag);
        transaction.commit();
    }
}
