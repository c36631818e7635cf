/*
 * Handles a tab change in MeetingFragment: it empties the shared list, refreshes the adapter, then
 * fetches page one with mode position + 1, so tab 0 loads mode 1. Reselecting a tab does nothing.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import com.peldelor.uikit.flyco.tablayout.listener.OnTabSelectListener;

class MeetingTabSelectListener implements OnTabSelectListener
{

	final MeetingFragment fragment;

	MeetingTabSelectListener(MeetingFragment fragment)
	{
		this.fragment = fragment;
	}


	@Override public void onTabSelect(int position)
	{

		fragment.meetings.clear();
		fragment.adapter.notifyDataSetChanged();

		fragment.presenter.fetchMeetings(1, false, position + 1);

	}


	@Override public void onTabReselect(int position)
	{

	}
}
