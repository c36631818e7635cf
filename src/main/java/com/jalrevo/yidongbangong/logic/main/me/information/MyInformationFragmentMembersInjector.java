/*
 * Injects MyInformationFragment for Dagger by handing the instance and the InformationPresenter
 * provider to BaseFragmentMembersInjector.injectPresenter. create() is the static way to build
 * one.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInformationFragmentMembersInjector implements MembersInjector<MyInformationFragment> {
  private static final boolean $assertionsOff;

  private final Provider<InformationPresenter> presenterProvider;

  static {
    $assertionsOff = !MyInformationFragmentMembersInjector.class.desiredAssertionStatus();
  }

  public MyInformationFragmentMembersInjector(
      Provider<InformationPresenter> presenterProvider) {
    // Runs only with assertions enabled for this class; otherwise a null provider is stored.
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyInformationFragment instance) {
    // Unlike the constructor check, this null check runs whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<MyInformationFragment> create(
      Provider<InformationPresenter> presenterProvider) {
    return new MyInformationFragmentMembersInjector(presenterProvider);
  }
}
