/*
 * A Butter Knife binding that assigns MeetingFragment's tab bar and RecyclerView from the inflated
 * view in its constructor and clears both in unbind.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.flyco.tablayout.SegmentTabLayout;
import com.jalrevo.yidongbangong.R;

public class MeetingFragment_ViewBinding implements Unbinder
{
	private MeetingFragment target;


	@UiThread public MeetingFragment_ViewBinding(MeetingFragment target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type, and its
		// error message names the field.
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_top_tab, "field 'tabLayout'", SegmentTabLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
	}


	@Override @CallSuper public void unbind()
	{
		MeetingFragment target = this.target;
		// A second unbind throws, because the first call clears target before nulling the views.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tabLayout = null;
		target.recyclerView = null;
	}
}
