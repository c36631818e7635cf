package com.jalrevo.yidongbangong.weight.util;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Sets a toolbar up as the screen's action bar.
 */
public final class ToolbarUtils {

    private ToolbarUtils() {
    }

    /**
     * Makes the toolbar the support action bar of the (AppCompat) activity, keeping the display
     * options already set on its action bar, with a back arrow that finishes the activity.
     */
    public static void initToolbar(final Activity activity, Toolbar toolbar) {
        AppCompatActivity compatActivity = (AppCompatActivity) activity;
        ActionBar previous = compatActivity.getSupportActionBar();
        compatActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = compatActivity.getSupportActionBar();
        if (previous != null) {
            actionBar.setDisplayOptions(previous.getDisplayOptions());
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
