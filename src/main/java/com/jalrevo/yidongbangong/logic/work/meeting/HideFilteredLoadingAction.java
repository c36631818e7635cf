/*
 * An Rx Action run from doFinally on the filtered meeting request. It calls onLoadMore on the
 * presenter's view, which MeetingFragment uses to dismiss its progress dialog.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import io.reactivex.functions.Action;

final class HideFilteredLoadingAction implements Action
{
	private final MeetingPresenter presenter;

	private HideFilteredLoadingAction(MeetingPresenter presenter)
	{

		this.presenter = presenter;
	}

	public static Action create(MeetingPresenter presenter)
	{

		return new HideFilteredLoadingAction(presenter);
	}

	@Override public void run() throws Exception
	{
		presenter.view.onLoadMore();
	}
}
