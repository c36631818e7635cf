/*
 * Consumes the filtered meeting response, whose payload carries a result list and a total count.
 * On success it passes the unwrapped ContainMeetingEntity to the view's onResult; otherwise it
 * shows a message.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ContainMeetingEntity;

import io.reactivex.annotations.NonNull;

class MeetingCountSubscriber extends BaseSubscriber<BaseEntity<ContainMeetingEntity>>
{
	final MeetingPresenter presenter;

	MeetingCountSubscriber(MeetingPresenter presenter, RequestView view)
	{
		super(view);
		this.presenter = presenter;
	}


	@Override public void onNext(@NonNull BaseEntity<ContainMeetingEntity> signInEntityBaseResponse)
	{
		handleResult(signInEntityBaseResponse);
	}


	/**
	 * A null or empty server message is replaced by the fixed failure text. MeetingFragment's
	 * showMessage only logs it.
	 */
	public void handleResult(@NonNull BaseEntity<ContainMeetingEntity> response)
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
