package com.jalrevo.yidongbangong.shadows;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host side of the test runs: Robolectric's own TabHost and TabSpec shadows never put the tabs
 * into the TabWidget; these empty shadows leave TabHost to its real code.
 */
public final class ShadowTabHosts {

    private ShadowTabHosts() {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
