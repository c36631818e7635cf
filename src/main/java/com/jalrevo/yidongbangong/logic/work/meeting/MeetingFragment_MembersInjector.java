/*
 * A Dagger members injector for MeetingFragment that fills in its presenter from a provider by
 * delegating to BaseFragmentMembersInjector.injectPresenter.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeetingFragment_MembersInjector implements MembersInjector<MeetingFragment>
{
	private final Provider<MeetingPresenter> presenterProvider;

	/**
	 * The null check is an assert, so a null provider is accepted unless assertions are enabled.
	 */
	public MeetingFragment_MembersInjector(Provider<MeetingPresenter> presenterProvider)
	{
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * A static factory used in place of the constructor; each call returns a new injector around
	 * the given provider.
	 */
	public static MembersInjector<MeetingFragment> create(Provider<MeetingPresenter> presenterProvider)
	{
		return new MeetingFragment_MembersInjector(presenterProvider);
	}

	/**
	 * A null fragment throws before anything is injected. The presenter is set through
	 * BaseFragmentMembersInjector from the provider.
	 */
	@Override public void injectMembers(MeetingFragment instance)
	{
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
	}
}
