/*
 * Fills a ChatActivity's presenter after construction by handing the stored GroupDetailPresenter
 * provider to BaseFragmentMembersInjector.injectPresenter. The static create method builds the
 * injector, and one provider serves every injection call.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.peldelor.geetionlib.base.BaseFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies ChatActivity with a GroupDetailPresenter provider through BaseFragmentMembersInjector.
 */
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private static final boolean $assertionsDisabled;

  static {
    // Read once per class, so the null check in the constructor runs only when assertions are
    // enabled for this class.
    $assertionsDisabled = !ChatActivity_MembersInjector.class.desiredAssertionStatus();
  }
  
  private final Provider<GroupDetailPresenter> detailProvider;

  public ChatActivity_MembersInjector(Provider<GroupDetailPresenter> detailProvider) {
    if (!$assertionsDisabled && detailProvider == null) {
      throw new AssertionError();
    }
    this.detailProvider = detailProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<GroupDetailPresenter> detailProvider) {
    return new ChatActivity_MembersInjector(detailProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A null instance fails fast, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, detailProvider);
  }

}
