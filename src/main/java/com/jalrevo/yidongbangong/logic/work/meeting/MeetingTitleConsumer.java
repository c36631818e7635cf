/*
 * An Rx consumer that writes the emitted value into the row's title view; the value is cast, so
 * anything but a String throws.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import io.reactivex.functions.Consumer;

final class MeetingTitleConsumer implements Consumer
{
	private final MeetingViewHolder viewHolder;

	private MeetingTitleConsumer(MeetingViewHolder viewHolder)
	{
		this.viewHolder = viewHolder;
	}


	public static Consumer create(MeetingViewHolder viewHolder)
	{
		return new MeetingTitleConsumer(viewHolder);
	}



	@Override public void accept(Object o) throws Exception
	{
		viewHolder.titleView.setText((String)o);
	}
}
