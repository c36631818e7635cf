/*
 * Builds ConversationPresenter objects for dagger. get delegates to createInstance, which pulls a
 * model, a view and a RequestView from their providers and passes them to the constructor. It then
 * runs the members injector on the new object. Every call yields a new presenter, since nothing is
 * cached.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConversationPresenterFactory implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter> membersInjector;

  private final Provider<ConversationModel> repositoryProvider;

  private final Provider<ConversationView> helperProvider;

  private final Provider<RequestView> imageLoaderProvider;

  public ConversationPresenterFactory(
      MembersInjector<ConversationPresenter> membersInjector, 
      Provider<ConversationModel> repositoryProvider, 
      Provider<ConversationView> helperProvider, 
      Provider<RequestView> imageLoaderProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise the references are
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ConversationPresenter get() {
    return createInstance();
  }

  public ConversationPresenter createInstance() {
    // Constructor injection comes first and member injection second, so injected fields and
    // methods are not yet set while the constructor body runs.
    return MembersInjectors.injectMembers(membersInjector, 
        new ConversationPresenter(repositoryProvider.get(), helperProvider.get(), imageLoaderProvider.get()));
  }

  /**
   * Static shortcut with the same effect as calling the constructor with these four arguments.
   */
  public static Factory<ConversationPresenter> create(
      MembersInjector<ConversationPresenter> membersInjector, 
      Provider<ConversationModel> repositoryProvider, 
      Provider<ConversationView> helperProvider, 
      Provider<RequestView> imageLoaderProvider) {  
    return new ConversationPresenterFactory(
        membersInjector, repositoryProvider, helperProvider, imageLoaderProvider);
  }
}
