/*
 * Loads meetings through WorkApi and routes the result to a WorkListView. fetchMeetings picks one
 * of two request paths by mode, each with its own loading hooks and subscriber. Both paths retry,
 * run the network call on the io scheduler, deliver on the main thread and are bound to the view's
 * lifecycle.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.RetryWithDelay;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public class MeetingPresenter extends BasePresenter<WorkApi, WorkListView>
{

	public MeetingPresenter(WorkApi model, WorkListView view, RequestView rootView)
	{
		super(model, view);
		// The separate RequestView is the one each subscriber receives.
		this.requestView = rootView;
	}


	public void fetchMeetings(int page, boolean refresh, int mode)
	{

		// modes 0 to 2 load a result that carries the total count
		if (mode != 0 && mode != 1 && mode != 2)
		{
			// Any mode outside 0 to 2, such as -1 from the Send path, calls loadMeetings without a
			// mode and ends in MeetingListSubscriber. The second subscribeOn makes the
			// doOnSubscribe hook run on the main thread, while the first keeps the request itself
			// on io.
			model.loadMeetings(page, refresh)
					.subscribeOn(Schedulers.io())
					.retryWhen(new RetryWithDelay(3, 2))
					.doOnSubscribe(ShowLoadingConsumer.create(this))
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.doFinally(HideLoadingAction.create(this))
					.compose(RxLifecycleUtils.bindToLifecycle(view))
					.subscribe(new MeetingListSubscriber(this, requestView));
		}
		else
		{
			// Modes 0, 1 and 2 pass the mode on to loadReceivedMeetings and end in
			// MeetingCountSubscriber, which delivers a ContainMeetingEntity.
			model.loadReceivedMeetings(page, refresh, mode)
					.subscribeOn(Schedulers.io())
					.retryWhen(new RetryWithDelay(3, 2))
					.doOnSubscribe(ShowFilteredLoadingConsumer.create(this))
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.doFinally(HideFilteredLoadingAction.create(this))
					.compose(RxLifecycleUtils.bindToLifecycle(view))
					.subscribe(new MeetingCountSubscriber(this, requestView));

		}

	}

}
