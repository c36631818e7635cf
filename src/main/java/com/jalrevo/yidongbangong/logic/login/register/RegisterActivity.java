/*
 * Registration screen that shows one step per ViewPager page and only ever adds pages. goToStep,
 * the StepNavigator entry point, sets the toolbar title for the given step id, appends a new
 * RegisterFragment for that id, and moves the pager to it. initView creates the empty list and the
 * adapter, then opens the first step. The fragments list is shared with StepPagerAdapter, so
 * appending to it and calling notifyDataSetChanged is what grows the pager.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.autolayout.AutoToolbar;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/register")
public class RegisterActivity extends BaseActivity implements StepNavigator {


    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;



    private List<Fragment> fragments;
    private StepPagerAdapter adapter;

    @Override
    public void afterInit(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The adapter keeps a reference to this same list, so goToStep must add to it rather than
        // replace it.
        fragments = new ArrayList<>();
        adapter = new StepPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);


        // Opens the first step; this value matches the first case in goToStep, which is how it
        // gets its title.
        goToStep(2130968684);
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
    }


    @Override
    public void goToStep(int layoutId) {

        // An id with no case leaves the toolbar title unchanged but still adds a page.
        switch (layoutId) {
            case 2130968684:
                toolbarTitle.setText("新用户注册");
                break;

            case 2130968685:
                toolbarTitle.setText("新用户注册");
                break;

            case 2130968686:
                toolbarTitle.setText("设置登录密码");
                break;

            case 2130968687:
                toolbarTitle.setText("设置账号信息");
                break;
            case 2130968690:
                toolbarTitle.setText("新用户注册");
                break;
            default:

        }

        // Every call adds a page, even for an id already shown, so repeating a step creates a
        // second copy of it.
        fragments.add(RegisterFragment.newInstance(layoutId));
        adapter.notifyDataSetChanged();
        // size() - 1 is the page just appended; for example, the third call moves the pager to
        // index 2.
        viewPager.setCurrentItem(fragments.size() -1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, fragments is null, so a goToStep call arriving later would throw.
        adapter = null;
        fragments = null;
    }
}
