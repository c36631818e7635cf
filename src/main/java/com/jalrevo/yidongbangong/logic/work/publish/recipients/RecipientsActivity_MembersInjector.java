/*
 * Dagger members injector for the recipients screen. It hands the activity and the presenter
 * provider to a library helper, which sets the presenter on the instance.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipientsActivity_MembersInjector implements MembersInjector<RecipientsActivity> {
  private final Provider<RecipientsPresenter> presenterProvider;

  public RecipientsActivity_MembersInjector(Provider<RecipientsPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled, so in a normal run a null provider
    // passes here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecipientsActivity> create(Provider<RecipientsPresenter> presenterProvider) {
    return new RecipientsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecipientsActivity instance) {
    if (instance == null) {
      // A null target fails at once, before the helper is ever reached.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
