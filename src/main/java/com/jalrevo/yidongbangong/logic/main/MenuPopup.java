/*
 * Drop-down menu window built from a layout that must hold four rows with fixed ids. Each row gets
 * a MenuItemClickListener carrying its position, which reaches the supplied listener when tapped.
 * togglePopup opens the menu under an anchor or closes it if already showing.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.jalrevo.yidongbangong.R;

public class MenuPopup extends PopupWindow {


    public MenuPopup(Activity context, int layoutId,  MenuItemSelectListener listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = inflater.inflate(layoutId, null);
        this.setContentView(mMenuView);
        //设置弹出窗体的View
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setFocusable(true);
        //设置弹出窗体可点击
        this.setOutsideTouchable(true);
        // The window is then given a transparent background; PopupWindow needs a background
        // drawable for outside touches to dismiss it.
        this.update();
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.MenuPopWindowStyle);

        // Row positions are 0 add contact, 1 create group, 2 scan and 3 custom; MenuSelectHandler
        // switches on these numbers, so reordering this array changes which action each row runs.
        RelativeLayout[] items = new RelativeLayout[]{
                (RelativeLayout) mMenuView.findViewById(R.id.menuitem_add_contact),
                (RelativeLayout) mMenuView.findViewById(R.id.menuitem_create_group),
                (RelativeLayout) mMenuView.findViewById(R.id.menuitem_scan),
                (RelativeLayout) mMenuView.findViewById(R.id.menuitem_custom)
        };
        // A layout missing one of these ids gives null here and a NullPointerException when its
        // listener is set.
        for (int i = 0; i < items.length; i++) {
            items[i].setOnClickListener(MenuItemClickListener.create(this, listener, i));
        }
    }

    /**
     * Shows the window right below the anchor with no offset, or dismisses it if it is already
     * showing.
     */
    public void togglePopup(View ancher) {
        if (!isShowing()) {
            showAsDropDown(ancher, 0, 0);
        } else {
            dismiss();
        }
    }

}
