package com.jalrevo.yidongbangong.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's start: the presenter is injected before the hooks run, and a subclass's own
 * onViewCreated has finished before initView (RegisterFragment keeps its root view there).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment<String> {
        final List<String> steps = new ArrayList<>();
        View rootView;
        GeetionComponent component;

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            rootView = view;
        }

        @Override
        public void setupComponent(GeetionComponent component) {
            this.component = component;
            BaseFragmentMembersInjector.injectPresenter(this, () -> "presenter");
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            steps.add("initView " + presenter + " " + (rootView != null));
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            steps.add("initData");
        }

        @Override
        public void afterInit(Bundle savedInstanceState) {
            steps.add("afterInit");
        }
    }

    @Test
    public void hooksRunInOrderAfterInjection() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals("[initView presenter true, initData, afterInit]", page.steps.toString());
        assertSame(((com.peldelor.geetionlib.base.App) RuntimeEnvironment.getApplication()).getAppComponent(), page.component);
    }
}
