/*
 * Receives a meeting result wrapped in BaseEntity from an Rx stream and hands it to the work list
 * presenter's view. A successful response delivers its payload to onDataLoaded, and any other
 * response shows an error message instead.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ContainMeetingEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.annotations.NonNull;

class GatherMeetingSubscriber extends BaseSubscriber<BaseEntity<ContainMeetingEntity>>
{
	final WorkListPresenter presenter;

	GatherMeetingSubscriber(WorkListPresenter presenter, RequestView view)
	{
		super(view);
		this.presenter = presenter;
	}


	@Override public void onNext(@NonNull BaseEntity<ContainMeetingEntity> signInEntityBaseResponse)
	{
		handleResult(signInEntityBaseResponse);
	}


	/**
	 * A failed response with a null or empty message falls back to the fixed failure text, so the
	 * view never gets a blank message. The code passed to showMessage is always 0.
	 */
	public void handleResult(@NonNull BaseEntity<ContainMeetingEntity> response)
	{
		if (response.isSuccess())
		{
			((WorkListView)presenter.view).onDataLoaded(response.getData());
		}
		else
		{
			((WorkListView)presenter.view).showMessage(0, TextUtils.isEmpty(response.getMessage()) ? "获取数据失败" : response
					.getMessage());
		}
	}

}
