/*
 * Hosts the profile screen. On each initData it removes every fragment the support FragmentManager
 * already holds, then adds a new MyInformationFragment to fragment_container and forwards the
 * MeUserBean extra as that fragment's arguments.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;

import java.util.List;

public class MyInformationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.hd_activity_my_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFragment();
    }

    private void initFragment() {
        // 先清空当前所有缓存的fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // getFragments may be null or empty, in which case an empty transaction is committed.
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                transaction.remove(fragments.get(i));
            }
        }
        // commit事务
        transaction.commit();

        // 重新启动fragment
        FragmentManager fm = getSupportFragmentManager();
        // 编辑传递参数
        Bundle args = new Bundle();
        // The extra is copied unchanged; a missing extra puts null under the same key.
        args.putSerializable("MeUserBean",getIntent().getSerializableExtra("MeUserBean"));
        MyInformationFragment mineFragment = new MyInformationFragment();
        mineFragment.setArguments(args);

        FragmentTransaction tx = fm.beginTransaction();
        // Committed after the removal transaction, so the two run in order and the container ends
        // up holding this new instance.
        tx.add(R.id.fragment_container, mineFragment, "MyInformationFragment");
        tx.commit();
    }

    @Override
    public void afterInit(Bundle savedState) {

    }
}
