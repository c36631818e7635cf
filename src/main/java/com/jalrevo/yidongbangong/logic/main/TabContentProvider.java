/*
 * Supplies tab content for MainActivity's tab host by returning a new, empty View for every tag.
 * The tag is ignored, and the activity is used only as the view's context.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.view.View;
import android.widget.TabHost;

final class TabContentProvider implements TabHost.TabContentFactory {
    private final MainActivity activity;

    private TabContentProvider(MainActivity activity) {
        this.activity = activity;
    }

    public static TabHost.TabContentFactory create(MainActivity activity) {
        return new TabContentProvider(activity);
    }

    @Override
    public View createTabContent(String s) {
        // The blank view is only a placeholder; the tab's fragment, given to addTab, provides what
        // is shown.
        View v = new View(activity);
        return v;
    }
}
