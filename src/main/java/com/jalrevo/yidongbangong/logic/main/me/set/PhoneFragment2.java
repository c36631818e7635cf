/*
 * Collects a new mobile number before the app moves on to code verification. The next button
 * starts disabled and greyed out. PhoneValueWatcher enables it once the field holds more than ten
 * characters, and it disables the button and hides the clear icon when the field is emptied.
 * onClick either clears the field or opens PhoneFragment3 with the trimmed number. The keyboard is
 * shown for the field on entry and hidden when the view is destroyed.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldelor.geetionlib.vender.autolayout.AutoLayoutParams;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;

public class PhoneFragment2 extends BaseFragment {

    @BindView(R.id.tv_me_phone_number)
    EditText phoneValue;
    @BindView(R.id.img_me_phone_empty)
    ImageView empty;
    @BindView(R.id.btn_me_phone_next)
    Button next;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_phone;
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        initViews();
        // The button stays disabled until the watcher sees enough characters; next_bg2 is the
        // disabled look and next_bg is the enabled look.
        next.setClickable(false);
        next.setBackgroundResource(R.drawable.next_bg2);
        phoneValue.addTextChangedListener(new PhoneValueWatcher());
        // The field gets focus before the keyboard is requested, so typed input goes straight into
        // the number field.
        phoneValue.requestFocus();
        setSoftInputVisible(phoneValue,true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.translate_right_in, R.anim.translate_right_out, R.anim.translate_left_in, R.anim.translate_left_out);
        transaction.replace(R.id.fl_activity_user_center, fragment);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @OnClick({R.id.img_me_phone_empty, R.id.btn_me_phone_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_me_phone_empty:
                phoneValue.setText("");
                break;
            case R.id.btn_me_phone_next:
                // 下一步
                if(phoneValue.getText().toString().trim().length()<=10){
                    showToast("");
                    return;
                }
                PhoneFragment3 phoneFragment3 = new PhoneFragment3();
                Bundle b = new Bundle();
                // The trimmed number is the one passed on, so surrounding spaces never reach the
                // next fragment.
                b.putString("phoneNumber", phoneValue.getText().toString().trim());
                phoneFragment3.setArguments(b);
                replaceFragment(phoneFragment3, "PhoneFragment3");
                break;
        }
    }

    /**
     * 手机号输入的监听
     */
    class PhoneValueWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button is disabled again only when the field is empty. After typing 11
            // characters and deleting one, the length is 10 but the button stays clickable, so
            // onClick's length check is what still blocks that case.
            if (s.length() > 0) {
                empty.setVisibility(View.VISIBLE);
                if (s.length() > 10) {
                    next.setClickable(true);
                    next.setBackgroundResource(R.drawable.next_bg);
                }
            } else {
                next.setClickable(false);
                next.setBackgroundResource(R.drawable.next_bg2);
                empty.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden after the base teardown so it does not stay open over the next
        // screen.
        setSoftInputVisible(phoneValue,false);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // The title gets new wrap-content layout params before its text is set.
        AutoLayoutParams layoutParams=new AutoLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity=0;
        title.setLayoutParams(layoutParams);
        title.setText("更换手机");
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }
}
