package com.jalrevo.yidongbangong.logic.user.remark;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment injection goes through BaseFragmentMembersInjector, which is handed the presenter provider.
 */
public final class RemarkFragment_MembersInjector implements MembersInjector<RemarkFragment> {
  private final Provider<RemarkPresenter> presenterProvider;

  public RemarkFragment_MembersInjector(Provider<RemarkPresenter> presenterProvider) {  
    // This only checks when assertions are enabled. Otherwise a null provider is stored and fails
    // at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemarkFragment> create(Provider<RemarkPresenter> presenterProvider) {  
      return new RemarkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemarkFragment instance) {  
    // A null instance fails here with a clear message instead of later, inside BaseFragmentMembersInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
