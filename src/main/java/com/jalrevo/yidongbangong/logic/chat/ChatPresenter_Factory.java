/*
 * Creates a ChatPresenter from a model provider and a view provider, then passes it through the
 * members injector before returning it.
 */
package com.jalrevo.yidongbangong.logic.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> membersInjector;

  private final Provider<ChatModel> modelProvider;

  private final Provider<ChatView> viewProvider;

  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> membersInjector,
      Provider<ChatModel> modelProvider,
      Provider<ChatView> viewProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatPresenter get() {
    // Every call builds a new presenter and asks each provider once; injection runs after the
    // constructor, so injected members are set only once the model and view are in place.
    return MembersInjectors.injectMembers(
        membersInjector, new ChatPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> membersInjector,
      Provider<ChatModel> modelProvider,
      Provider<ChatView> viewProvider) {
    return new ChatPresenter_Factory(membersInjector, modelProvider, viewProvider);
  }
}
