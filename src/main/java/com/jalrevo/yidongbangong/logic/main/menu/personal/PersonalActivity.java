package com.jalrevo.yidongbangong.logic.main.menu.personal;

import android.os.Bundle;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.jalrevo.yidongbangong.logic.user.personal.PersonalFragment;

/**
 * A person's card as a screen of its own: the card page (PersonalFragment), given the intent's
 * extras as its "bundle_key_args" (PHONENUMBER, MEMBERID).
 */
public class PersonalActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putBundle("bundle_key_args", getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            PersonalFragment fragment = new PersonalFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_host, fragment).commit();
        }
    }
}
