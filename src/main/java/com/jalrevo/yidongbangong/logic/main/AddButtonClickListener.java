/*
 * Opens the main screen's add menu as a drop-down under the activity's add icon, creating the
 * MenuPopup on the first click and reusing it afterwards.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.view.View;

import com.jalrevo.yidongbangong.R;

final class AddButtonClickListener implements View.OnClickListener {

    private final MainActivity activity;

    private AddButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MainActivity activity) {
        return new AddButtonClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // The popup is stored on the activity, so each later click toggles the same window instead
        // of building a new one.
        if (activity.popupMenu == null) {
            activity.popupMenu = new MenuPopup(activity, R.layout.layout_menu_popup, MenuSelectHandler.create(activity));
        }
        activity.popupMenu.togglePopup(activity.ivAdd);
    }
}
