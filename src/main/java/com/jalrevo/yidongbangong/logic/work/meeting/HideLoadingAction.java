/*
 * An Rx Action run from doFinally on the unfiltered meeting request. It calls the view's
 * onLoadMore after completion, error or disposal, which ends the loading state.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action
{
	private final MeetingPresenter presenter;

	private HideLoadingAction(MeetingPresenter presenter)
	{
		this.presenter = presenter;
	}


	public static Action create(MeetingPresenter presenter)
	{
		return new HideLoadingAction(presenter);
	}


	@Override public void run() throws Exception
	{
		presenter.view.onLoadMore();
	}
}
