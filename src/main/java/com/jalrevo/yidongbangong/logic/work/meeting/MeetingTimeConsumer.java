/*
 * An Rx consumer that formats a timestamp as month, day, hours and minutes in the default locale
 * and writes it into the row's time view.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import com.peldelor.geetionlib.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import io.reactivex.functions.Consumer;

final class MeetingTimeConsumer implements Consumer
{
	private final MeetingViewHolder viewHolder;

	private MeetingTimeConsumer(MeetingViewHolder viewHolder)
	{
		this.viewHolder = viewHolder;
	}


	public static Consumer create(MeetingViewHolder viewHolder)
	{
		return new MeetingTimeConsumer(viewHolder);
	}



	@Override public void accept(Object o) throws Exception
	{
		// The value must be a Long; any other type throws ClassCastException. A new
		// SimpleDateFormat is built on every call.
		viewHolder.timeView.setText(DateUtils.format((Long)o, new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())));
	}
}
