/*
 * ButterKnife binding for WorkListFragment: the constructor assigns the tab layout and recycler
 * fields from the inflated view, and unbind sets them back to null.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.flyco.tablayout.SegmentTabLayout;
import com.peldelor.uikit.xrecycler.XRecyclerView;
import com.jalrevo.yidongbangong.R;

public class WorkListFragment_ViewBinding implements Unbinder {
    private WorkListFragment target;

    @UiThread
    public WorkListFragment_ViewBinding(WorkListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // its message names the field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkListFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.recyclerView = null;
    }
}
