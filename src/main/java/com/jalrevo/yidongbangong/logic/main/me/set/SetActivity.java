package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;

/**
 * Hosts the settings screens: SetFragment first, and each sub-page replaces it in the one
 * container, fl_activity_user_center, with a back stack entry.
 */
public class SetActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_activity_user_center, new SetFragment(), "SetFragment")
                    .commit();
        }
    }
}
