package com.peldelor.uikit.flyco.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.peldelor.uikit.flyco.tablayout.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping a tab makes it current and tells the listener; tapping the current one is a reselect.
 */
@RunWith(RobolectricTestRunner.class)
public class SegmentTabLayoutTest {

    @Test
    public void tapsSelectAndReselectTabs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SegmentTabLayout tabs = new SegmentTabLayout(activity);
        tabs.setTabData(new String[]{"未读", "已读"});
        final List<String> calls = new ArrayList<>();
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                calls.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                calls.add("reselect " + position);
            }
        });
        assertEquals(0, tabs.getCurrentTab());

        tabs.getChildAt(1).performClick();
        tabs.getChildAt(1).performClick();
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(tabs.getChildAt(1).isSelected());

        // New titles (with counts) keep the current tab.
        tabs.setTabData(new String[]{"未读(3)", "已读(5)"});
        assertEquals(1, tabs.getCurrentTab());
        assertEquals("已读(5)", ((TextView) tabs.getChildAt(1)).getText().toString());

        tabs.setCurrentTab(0);
        tabs.getChildAt(0).performClick();
        assertEquals(0, tabs.getCurrentTab());
        assertTrue(tabs.getChildAt(0).isSelected());
        assertEquals("[select 1, reselect 1, reselect 0]", calls.toString());
    }
}
