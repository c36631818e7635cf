/*
 * Receives a work detail reply result wrapped in BaseEntity and forwards it to the work list
 * presenter's view. The payload goes to onDataLoaded on success, and an error message is shown
 * otherwise.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ContainWorkDetailReplyEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.annotations.NonNull;

class GatherWorkDetailReplySubscriber extends BaseSubscriber<BaseEntity<ContainWorkDetailReplyEntity>>
{
	final WorkListPresenter presenter;

	GatherWorkDetailReplySubscriber(WorkListPresenter presenter, RequestView view)
	{
		super(view);
		this.presenter = presenter;
	}


	@Override public void onNext(@NonNull BaseEntity<ContainWorkDetailReplyEntity> signInEntityBaseResponse)
	{
		handleResult(signInEntityBaseResponse);
	}


	/**
	 * presenter.view is cast to WorkListView on both branches. On failure, a null or empty server
	 * message is replaced by the fixed failure text, and the code passed to showMessage is always
	 * 0.
	 */
	public void handleResult(@NonNull BaseEntity<ContainWorkDetailReplyEntity> response)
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
