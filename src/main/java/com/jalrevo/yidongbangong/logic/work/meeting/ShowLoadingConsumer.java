/*
 * A doOnSubscribe hook for the unfiltered meeting request. It ignores the subscription and calls
 * the view's onRefresh, which MeetingFragment uses to show its progress dialog.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer
{
	private final MeetingPresenter presenter;

	private ShowLoadingConsumer(MeetingPresenter presenter)
	{

		this.presenter = presenter;
	}

	public static Consumer create(MeetingPresenter presenter)
	{

		return new ShowLoadingConsumer(presenter);
	}

	@Override public void accept(Object o) throws Exception
	{
		presenter.view.onRefresh();
	}
}
