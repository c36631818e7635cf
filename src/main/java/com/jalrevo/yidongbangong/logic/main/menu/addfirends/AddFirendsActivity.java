/*
 * Screen for finding a contact by phone number. The layout supplies an input field, a clear
 * button, a search button and a scan button, and the generated binding class fills the view fields
 * and routes all three buttons to onClick. initView hooks the toolbar back arrow and attaches a
 * PhoneTextWatcher that toggles the clear button and hint as the user types. Search either opens
 * PersonalActivity or shows the hint, and scan opens ScanActivity.
 */
package com.jalrevo.yidongbangong.logic.main.menu.addfirends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldelor.geetionlib.vender.autolayout.AutoToolbar;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.jalrevo.yidongbangong.logic.main.menu.personal.PersonalActivity;
import com.jalrevo.yidongbangong.logic.main.menu.richscan.ScanActivity;

public class AddFirendsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.hint)
    TextView hint;

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        // The watcher reads inputPhone, empty and hint directly, so it must be attached only after
        // the binding has filled those fields.
        inputPhone.addTextChangedListener(new PhoneTextWatcher(this));
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_firends;
    }

    private void initToolbar() {
        title.setText("添加好友");
        ivLeft.setOnClickListener(BackClickListener.create(this));
    }

    @OnClick({R.id.empty,R.id.search,R.id.scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty:
                inputPhone.setText("");
                break;
            case R.id.search:
                // Only an exact match of the trimmed text against one fixed number opens
                // PersonalActivity, so " 18812345678 " matches after trimming. Any other input
                // makes the hint visible until the next edit, when the watcher hides it again.
                if (inputPhone.getText().toString().trim().equals("18812345678")){
                    startActivity(new Intent(this,PersonalActivity.class));
                }else {
                    hint.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.scan:
                startActivity(new Intent(this,ScanActivity.class));
                break;
        }
    }

}
