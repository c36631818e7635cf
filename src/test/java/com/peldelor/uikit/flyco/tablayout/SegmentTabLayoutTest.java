package com.peldelor.uikit.flyco.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * New titles (with counts) keep the current tab: the work lists load the current tab's kind on
 * refresh and at the end after their counts renamed the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SegmentTabLayoutTest {

    @Test
    public void newTitlesKeepTheCurrentTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SegmentTabLayout tabs = new SegmentTabLayout(activity);
        tabs.setTabData(new String[]{"未读", "已读"});
        tabs.getChildAt(1).performClick();

        tabs.setTabData(new String[]{"未读(3)", "已读(5)"});
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertEquals("已读(5)", ((TextView) tabs.getChildAt(1)).getText().toString());
    }
}
