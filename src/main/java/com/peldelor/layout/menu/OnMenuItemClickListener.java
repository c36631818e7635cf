package com.peldelor.layout.menu;

/**
 * Description: 更多菜单的点击回调; position is the item's index in the menu list.
 */
public interface OnMenuItemClickListener {

    void onMenuItemSelected(int position, MoreMenuItem menuItem);
}
