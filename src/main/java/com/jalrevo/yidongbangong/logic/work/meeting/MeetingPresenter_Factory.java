/*
 * Builds a MeetingPresenter for Dagger. get() constructs the presenter from one value of each
 * provider and then runs the members injector on it, so every call returns a new, injected
 * presenter.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MeetingPresenter_Factory implements Factory<MeetingPresenter>
{
	/**
	 * Despite its name, this field holds the MembersInjector applied after construction, not a
	 * provider.
	 */
	private final MembersInjector<MeetingPresenter> presenterProvider;
	private final Provider<RequestView> apiProvider;
	private final Provider<WorkApi> workProvider;
	private final Provider<WorkListView> viewProvider;

	/**
	 * The constructor takes the providers in an order that differs from the field order. The
	 * presenter receives the WorkApi, WorkListView and RequestView values in that order, and the
	 * asserts only run with assertions enabled.
	 */
	public MeetingPresenter_Factory(MembersInjector<MeetingPresenter> presenterProvider, Provider<WorkApi> workProvider, Provider<WorkListView> viewProvider, Provider<RequestView> apiProvider)
	{
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert workProvider != null;
		this.workProvider = workProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
	}

	public static Factory<MeetingPresenter> create(MembersInjector<MeetingPresenter> presenterProvider, Provider<WorkApi> workProvider, Provider<WorkListView> viewProvider, Provider<RequestView> apiProvider)
	{
		return new MeetingPresenter_Factory(presenterProvider, workProvider, viewProvider, apiProvider);
	}

	@Override public MeetingPresenter get()
	{
		return MembersInjectors.injectMembers(this.presenterProvider, new MeetingPresenter(this.workProvider
				.get(), this.viewProvider.get(), this.apiProvider.get()));
	}
}
