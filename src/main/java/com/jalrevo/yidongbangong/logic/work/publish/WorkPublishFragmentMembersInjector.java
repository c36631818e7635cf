/*
 * Dagger member injector for WorkPublishFragment. It hands the fragment and the PublishPresenter
 * provider to BaseFragmentMembersInjector.injectPresenter. The constructor checks the provider for
 * null only when assertions are enabled for this class.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorkPublishFragmentMembersInjector implements MembersInjector<WorkPublishFragment> {
    private final Provider<PublishPresenter> presenterProvider;
    private static final boolean assertionsOff = !WorkPublishFragmentMembersInjector.class.desiredAssertionStatus();

    public WorkPublishFragmentMembersInjector(Provider<PublishPresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }
    public static MembersInjector<WorkPublishFragment> create(Provider<PublishPresenter> presenterProvider){
        return new WorkPublishFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WorkPublishFragment instance) {
        // A null fragment always fails with NullPointerException, whatever the assertion setting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
