/*
 * An Rx consumer that sets the emitted value as the row's sender name. MeetingViewBinder never
 * emits null here, and a value that is not a String throws on the cast.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import io.reactivex.functions.Consumer;

final class SenderNameConsumer implements Consumer
{
	private final MeetingViewHolder viewHolder;

	private SenderNameConsumer(MeetingViewHolder viewHolder)
	{
		this.viewHolder = viewHolder;
	}


	public static Consumer create(MeetingViewHolder viewHolder)
	{
		return new SenderNameConsumer(viewHolder);
	}


	@Override public void accept(Object o) throws Exception
	{
		viewHolder.nameView.setText((String)o);
	}
}
