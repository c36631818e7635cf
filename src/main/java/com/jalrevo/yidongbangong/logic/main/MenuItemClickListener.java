/*
 * Click handler for one row of MenuPopup, created with the row's index. It dismisses the popup,
 * then reports that index to the menu's MenuItemSelectListener.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {

    private final MenuPopup popup;
    private final MenuItemSelectListener listener;
    private final int index;

    private MenuItemClickListener(MenuPopup popup, MenuItemSelectListener listener, int index) {
        this.popup = popup;
        this.listener = listener;
        this.index = index;
    }

    public static View.OnClickListener create(MenuPopup popup, MenuItemSelectListener listener, int index) {
        return new MenuItemClickListener(popup, listener, index);
    }

    @Override
    public void onClick(View v) {
        // The popup is closed before the callback, so a handler that starts another screen or asks
        // for a permission does so with the menu already gone.
        popup.dismiss();
        listener.onItemSelected(index);
    }
}
