/*
 * Builds a ChatModelImpl from a BaseService provider, then runs the members injector on it and
 * returns the injected instance.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatModelImpl_Factory implements Factory<ChatModelImpl> {
  private final MembersInjector<ChatModelImpl> membersInjector;

  private final Provider<BaseService> contextProvider;

  public ChatModelImpl_Factory(MembersInjector<ChatModelImpl> membersInjector,
      Provider<BaseService> contextProvider) {
    // These checks run only when assertions are enabled; with them off, a null argument fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatModelImpl get() {
    // Each call constructs a new ChatModelImpl and calls contextProvider.get for its service.
    return MembersInjectors.injectMembers(membersInjector, new ChatModelImpl(contextProvider.get()));
  }

  public static Factory<ChatModelImpl> create(MembersInjector<ChatModelImpl> membersInjector,
      Provider<BaseService> contextProvider) {
    return new ChatModelImpl_Factory(membersInjector, contextProvider);
  }
}
