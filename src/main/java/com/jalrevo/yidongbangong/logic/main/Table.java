/*
 * Lists the four main tabs: conversation, group, work and me. Each has its title string, tab icon
 * and fragment class. MainActivity builds its tabs from values(), so the declaration order here
 * fixes each tab's position, which setBadgeCount callers and onTabChanged rely on.
 */
package com.jalrevo.yidongbangong.logic.main;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.logic.conversation.ConversationFragment;
import com.jalrevo.yidongbangong.logic.group.GroupFragment;
import com.jalrevo.yidongbangong.logic.main.me.MeFragment;
import com.jalrevo.yidongbangong.logic.work.WorkFragment;

public enum Table {
    /**
     * The first argument matches each constant's declared position, but tab positions come from
     * declaration order, so moving a constant moves its tab.
     */
    CONVERSATION(0, R.string.conversation, R.drawable.icon_tab_conversation, ConversationFragment.class),
    /**
     * Position 1 carries the new-contact badge set by ContactRefreshTask.
     */
    GROUP(1, R.string.group, R.drawable.icon_tab_news, GroupFragment.class),
    /**
     * Position 2 carries the combined notice and meeting badge.
     */
    WORK(2, R.string.work, R.drawable.icon_tab_work, WorkFragment.class),
    ME(3, R.string.me, R.drawable.icon_tab_personal_data, MeFragment.class);

    private int order;
    private int titleRes;
    private int iconRes;
    private Class<?> fragmentClass;

    Table(int order, int titleResId, int iconResId, Class<?> fragmentClass) {
        this.order = order;
        this.titleRes = titleResId;
        this.iconRes = iconResId;
        this.fragmentClass = fragmentClass;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }
}
