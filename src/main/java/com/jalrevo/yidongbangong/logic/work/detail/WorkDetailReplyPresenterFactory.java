/*
 * Builds WorkDetailReplyPresenter instances for Dagger: each get call pulls a WorkApi, a
 * WorkListView and a RequestView from their providers, constructs a new presenter and runs the
 * members injector over it before returning it. Nothing is cached, so every get yields a separate
 * presenter.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkDetailReplyPresenterFactory implements Factory<WorkDetailReplyPresenter> {
  private final MembersInjector<WorkDetailReplyPresenter> membersInjector;
  private final Provider<WorkApi> modelProvider;
  private final Provider<WorkListView> viewProvider;
  private final Provider<RequestView> helperProvider;

  public WorkDetailReplyPresenterFactory(MembersInjector<WorkDetailReplyPresenter> membersInjector,
      Provider<WorkApi> modelProvider, Provider<WorkListView> viewProvider,
      Provider<RequestView> helperProvider) {
    // These asserts check for null only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public WorkDetailReplyPresenter get() {
    // MembersInjectors.injectMembers returns the same presenter after injecting it, so the caller
    // receives the injected instance; each provider is asked once per get.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WorkDetailReplyPresenter(
            modelProvider.get(), viewProvider.get(), helperProvider.get()));
  }

  public static Factory<WorkDetailReplyPresenter> create(MembersInjector<WorkDetailReplyPresenter> membersInjector,
      Provider<WorkApi> modelProvider, Provider<WorkListView> viewProvider,
      Provider<RequestView> helperProvider) {
    return new WorkDetailReplyPresenterFactory(
        membersInjector, modelProvider, viewProvider, helperProvider);
  }
}
