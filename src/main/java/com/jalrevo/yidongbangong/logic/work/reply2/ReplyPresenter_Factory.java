/*
 * Builds ReplyPresenter on demand: each get() takes a model, view and request view from the three
 * providers, constructs a new presenter and passes it through the members injector before
 * returning it. The asserts check the constructor arguments only when assertions are enabled;
 * without them, a null provider fails later, inside get().
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReplyPresenter_Factory implements Factory<ReplyPresenter> {
  private final MembersInjector<ReplyPresenter> membersInjector;
  private final Provider<WorkApi> modelProvider;
  private final Provider<WorkListView> viewProvider;
  private final Provider<RequestView> dataProvider;

  public ReplyPresenter_Factory(
      MembersInjector<ReplyPresenter> membersInjector,
      Provider<WorkApi> modelProvider,
      Provider<WorkListView> viewProvider,
      Provider<RequestView> dataProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<ReplyPresenter> create(
      MembersInjector<ReplyPresenter> membersInjector,
      Provider<WorkApi> modelProvider,
      Provider<WorkListView> viewProvider,
      Provider<RequestView> dataProvider) {
    return new ReplyPresenter_Factory(membersInjector, modelProvider, viewProvider, dataProvider);
  }

  @Override
  public ReplyPresenter get() {
    // The providers are read on every call, so each call yields a separate presenter instance.
    return MembersInjectors.injectMembers(
        membersInjector, new ReplyPresenter(modelProvider.get(), viewProvider.get(), dataProvider.get()));
  }
}
