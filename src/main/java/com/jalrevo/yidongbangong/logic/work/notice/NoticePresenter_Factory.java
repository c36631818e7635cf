/*
 * Factory that builds a new NoticePresenter on each get call from its model, view and RequestView
 * providers, then runs the members injector on it before returning it; create is a static shortcut
 * for the constructor.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> membersInjector;

  private final Provider<WorkApi> modelProvider;

  private final Provider<WorkListView> viewProvider;

  private final Provider<RequestView> serviceProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenter> membersInjector,
      Provider<WorkApi> modelProvider,
      Provider<WorkListView> viewProvider,
      Provider<RequestView> serviceProvider) {
    // Each assert only runs when JVM assertions are enabled, so a null argument is otherwise
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NoticePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoticePresenter(modelProvider.get(), viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<NoticePresenter> create(
      MembersInjector<NoticePresenter> membersInjector,
      Provider<WorkApi> modelProvider,
      Provider<WorkListView> viewProvider,
      Provider<RequestView> serviceProvider) {
    return new NoticePresenter_Factory(membersInjector, modelProvider, viewProvider, serviceProvider);
  }
}
