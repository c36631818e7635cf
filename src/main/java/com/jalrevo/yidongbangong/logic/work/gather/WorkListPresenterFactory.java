/*
 * Builds a WorkListPresenter for Dagger. get() takes one value from each of three providers and
 * constructs the presenter with them. It then runs the members injector on the new instance before
 * returning it, so every call to get() yields a fresh, injected presenter.
 */
package com.jalrevo.yidongbangong.logic.work.gather;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WorkListPresenterFactory implements Factory<WorkListPresenter>
{
	private final MembersInjector<WorkListPresenter> membersInjector;
	private final Provider<RequestView> apiProvider;
	private final Provider<WorkApi> workProvider;
	private final Provider<WorkListView> viewProvider;

	/**
	 * The parameter order differs from the field order: the presenter constructor receives the
	 * WorkApi, WorkListView and RequestView values in that order. The null checks are Java
	 * asserts, so they only run when assertions are enabled.
	 */
	public WorkListPresenterFactory(MembersInjector<WorkListPresenter> membersInjector, Provider<WorkApi> workProvider, Provider<WorkListView> viewProvider, Provider<RequestView> apiProvider)
	{
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert workProvider != null;
		this.workProvider = workProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
	}

	public static Factory<WorkListPresenter> create(MembersInjector<WorkListPresenter> membersInjector, Provider<WorkApi> workProvider, Provider<WorkListView> viewProvider, Provider<RequestView> apiProvider)
	{
		return new WorkListPresenterFactory(membersInjector, workProvider, viewProvider, apiProvider);
	}

	@Override public WorkListPresenter get()
	{
		return MembersInjectors.injectMembers(this.membersInjector, new WorkListPresenter(this.workProvider
				.get(), this.viewProvider.get(), this.apiProvider.get()));
	}
}
