/*
 * A doOnSubscribe hook for the filtered meeting request. It ignores the subscription and calls the
 * view's onRefresh, which opens a progress dialog in MeetingFragment.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import io.reactivex.functions.Consumer;

final class ShowFilteredLoadingConsumer implements Consumer
{

	private final MeetingPresenter presenter;

	private ShowFilteredLoadingConsumer(MeetingPresenter presenter)
	{

		this.presenter = presenter;
	}

	public static Consumer create(MeetingPresenter presenter)
	{

		return new ShowFilteredLoadingConsumer(presenter);
	}

	@Override public void accept(Object o) throws Exception
	{
		presenter.view.onRefresh();
	}
}
