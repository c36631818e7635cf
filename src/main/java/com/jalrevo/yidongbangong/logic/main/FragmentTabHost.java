/*
 * setup must run before tabs are added or the view is attached, because both use the stored
 * FragmentManager. onAttachedToWindow reconciles fragments the manager restored, and it and
 * onTabChanged both build their fragment swaps through switchTo, which remembers the shown tab in
 * lastTab. The attached flag gates switching, and an outside listener set through
 * setOnTabChangedListener is called after each switch.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabHost whose tabs are fragments: each tab names a fragment class, made the first time its tab
 * is chosen and put into the container given to {@link #setup(Context, FragmentManager, int)}; a
 * tab that loses the selection has its fragment detached, not destroyed. The chosen tab's tag is
 * kept across a saved state.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    /**
     * Tab whose fragment is currently added or attached; null until the first switch.
     */
    private TabInfo lastTab;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; tab changes switch fragments
     * only while it is true.
     */
    private boolean attached;

    static final class TabInfo {
        final String tag;
        final Class<?> fragmentClass;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> fragmentClass, Bundle args) {
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }

    public FragmentTabHost(Context context) {
        super(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Finds the tab widget and tab content among the children (android:id/tabs and tabcontent)
     * and remembers where the tab fragments go.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Registered through super so the override below cannot replace this class as TabHost's
        // listener; outside listeners are stored and called from onTabChanged instead.
        super.setOnTabChangedListener(this);
    }

    public void addTab(TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
        TabInfo info = new TabInfo(tabSpec.getTag(), fragmentClass, args);
        // Before attachment onAttachedToWindow does this lookup for every tab, so it is skipped
        // here.
        if (attached) {
            // A fragment restored by the manager stays detached until its tab is chosen.
            info.fragment = fragmentManager.findFragmentByTag(info.tag);
            if (info.fragment != null && !info.fragment.isDetached()) {
                fragmentManager.beginTransaction().detach(info.fragment).commit();
            }
        }
        tabs.add(info);
        // TabHost may select the first added tab and call onTabChanged right away, so the TabInfo
        // must already be in the list for switchTo to find it.
        addTab(tabSpec);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restored fragments of other tabs are detached; the current tab's one becomes lastTab, so
        // switchTo sees no change and leaves it shown.
        String currentTag = getCurrentTabTag();
        FragmentTransaction transaction = null;
        for (TabInfo tab : tabs) {
            tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isDetached()) {
                if (tab.tag.equals(currentTag)) {
                    lastTab = tab;
                } else {
                    if (transaction == null) {
                        transaction = fragmentManager.beginTransaction();
                    }
                    transaction.detach(tab.fragment);
                }
            }
        }
        attached = true;
        transaction = switchTo(currentTag, transaction);
        if (transaction != null) {
            transaction.commit();
            // Runs the commit at once rather than on a later pass of the main thread.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // While detached only the listener hears of the change; the next onAttachedToWindow
        // switches to whatever tab is current then.
        if (attached) {
            FragmentTransaction transaction = switchTo(tabId, null);
            if (transaction != null) {
                transaction.commit();
            }
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    /**
     * Detaches the last tab's fragment and adds or attaches the chosen one; null when the tab did
     * not change.
     */
    private FragmentTransaction switchTo(String tag, FragmentTransaction transaction) {
        TabInfo newTab = null;
        // With duplicate tags the last match wins; an unknown tag leaves newTab null, so the old
        // fragment is detached and none is shown.
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tag)) {
                newTab = tab;
            }
        }
        // Choosing the shown tab again returns the incoming transaction untouched, which is null
        // when called from onTabChanged, so nothing is committed.
        if (newTab == lastTab) {
            return transaction;
        }
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        if (lastTab != null && lastTab.fragment != null) {
            transaction.detach(lastTab.fragment);
        }
        if (newTab != null) {
            if (newTab.fragment == null) {
                // Built once per tab from its class name and args; the tag passed to add lets
                // findFragmentByTag find it again after a restore.
                newTab.fragment = Fragment.instantiate(context, newTab.fragmentClass.getName(), newTab.args);
                transaction.add(containerId, newTab.fragment, newTab.tag);
            } else {
                transaction.attach(newTab.fragment);
            }
        }
        lastTab = newTab;
        return transaction;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentTab = getCurrentTabTag();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Selecting by tag rather than index, so the chosen tab survives as long as its tag still
        // exists.
        setCurrentTabByTag(savedState.currentTab);
    }

    /**
     * The chosen tab's tag on top of the TabHost's own state.
     */
    static class SavedState extends BaseSavedState {
        String currentTab;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
            // Must read fields in the order writeToParcel writes them: super state first, then the
            // tag.
            currentTab = source.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(currentTab);
        }

        /**
         * Android rebuilds a Parcelable through a public static field named CREATOR.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    }
}
