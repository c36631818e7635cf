/*
 * Consumes the unfiltered meeting response, whose payload is a bare list of MeetingEntity. On
 * success it hands the list to the view's onResult, where MeetingFragment appends it, and failures
 * go to showMessage.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.MeetingEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

class MeetingListSubscriber extends BaseSubscriber<BaseEntity<List<MeetingEntity>>>
{
	final MeetingPresenter presenter;

	MeetingListSubscriber(MeetingPresenter presenter, RequestView view)
	{
		super(view);
		this.presenter = presenter;
	}


	@Override public void onNext(@NonNull BaseEntity<List<MeetingEntity>> signInEntityBaseResponse)
	{
		handleResult(signInEntityBaseResponse);
	}


	/**
	 * A null or empty message is replaced by the fixed failure text before it reaches the view.
	 */
	public void handleResult(@NonNull BaseEntity<List<MeetingEntity>> response)
	{
		if (response.isSuccess())
		{
			presenter.view.onResult(response.getData());
		}
		else
		{
			presenter.view.showMessage(0, TextUtils.isEmpty(response.getMessage()) ? "获取数据失败" : response
					.getMessage());
		}
	}

}
