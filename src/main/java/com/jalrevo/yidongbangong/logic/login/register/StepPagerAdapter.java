/*
 * Pager adapter over a fragment list owned by its caller. It reads the list on each getCount and
 * getItem call, so items appended elsewhere show up after notifyDataSetChanged. It remembers the
 * primary page and reports every other page as POSITION_NONE, so on a data change those pages are
 * rebuilt while the current one stays.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class StepPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private Fragment currentFragment;


    public StepPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager stays empty instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {

        return this.fragments.get(position);
    }

    /**
     * 监听数据集改变，当前页以外的页面重新创建，防止无法更新
     */
    @Override
    public int getItemPosition(Object object) {
        if (object == this.currentFragment) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Recorded after the superclass call so that getItemPosition can recognise the fragment
        // currently shown.
        this.currentFragment = (Fragment) object;
    }
}
