/*
 * Wires one ReplyFragment from a ReplyComponentBuilder. initialize() takes the builder's
 * appComponent and replyModule fields and turns BaseService into a cached WorkApiImpl, which
 * replyModule makes into a WorkApi. A WorkListView from the same module and a RequestView from
 * appComponent sit beside it. Those three feed a cached ReplyPresenter, and inject() passes the
 * fragment to ReplyFragment_MembersInjector, which draws on that presenter. The component uses the
 * same AppContextProvider and ApiServiceProvider adapters as DaggerAddFriendComponent.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.WorkFactory;
import com.jalrevo.yidongbangong.di.factory.WorkManagerFactory;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkApiImpl;
import com.jalrevo.yidongbangong.logic.work.WorkApiFactory;
import com.jalrevo.yidongbangong.logic.work.WorkListView;
import com.jalrevo.yidongbangong.logic.work.reply2.ReplyFragment;
import com.jalrevo.yidongbangong.logic.work.reply2.ReplyFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.work.reply2.ReplyPresenter;
import com.jalrevo.yidongbangong.logic.work.reply2.ReplyPresenter_Factory;

import dagger.internal.MembersInjectors;

public final class DaggerReplyComponent implements ReplyFragmentInjector {
  /**
   * Set once at class load from desiredAssertionStatus; when true, the constructor skips its null
   * check on the builder.
   */
  private static final boolean assertionsOff;
  private javax.inject.Provider<BaseService> baseServiceProvider;
  private javax.inject.Provider<WorkApiImpl> workApiImplProvider;
  private javax.inject.Provider<WorkApi> workApiProvider;
  private javax.inject.Provider<WorkListView> workListViewProvider;
  private javax.inject.Provider<RequestView> requestViewProvider;
  private javax.inject.Provider<ReplyPresenter> replyPresenterProvider;
  private dagger.MembersInjector<ReplyFragment> replyFragmentInjector;

  static {
    assertionsOff = !DaggerReplyComponent.class.desiredAssertionStatus();
  }

  /**
   * ReplyComponentBuilder.build() calls this only after confirming that both builder fields are
   * non-null.
   */
  DaggerReplyComponent(ReplyComponentBuilder builder) {  if (!assertionsOff && builder == null) {      throw new AssertionError();    }    initialize(builder);  }

  public static ReplyComponentBuilder builder() {    return new ReplyComponentBuilder();  }

  /**
   * Statement order is required because each factory reads providers assigned above it; the
   * fragment injector comes last since it needs the presenter provider.
   */
  private void initialize(final ReplyComponentBuilder builder) {
    this.baseServiceProvider =
        new AppContextProvider(builder.appComponent);
    // DoubleCheck caches the result: the first get() builds the WorkApiImpl, and every later get() on
    // this component returns that same object.
    this.workApiImplProvider =
        dagger.internal.DoubleCheck.provider(WorkApiFactory.create(MembersInjectors.noOp(), baseServiceProvider));
    // replyModule and the cached WorkApiImpl go into WorkFactory, whose result is also cached,
    // giving one WorkApi per component.
    this.workApiProvider =
        dagger.internal.DoubleCheck.provider(
            WorkFactory.create(builder.replyModule, workApiImplProvider));
    this.workListViewProvider =
        dagger.internal.DoubleCheck.provider(
            WorkManagerFactory.create(builder.replyModule));
    // Not cached: each get() calls appComponent.requestView() again.
    this.requestViewProvider =
        new ApiServiceProvider(builder.appComponent);
    // MembersInjectors.noOp() is the library's injector that does nothing, passed as the
    // presenter's members injector; DoubleCheck then keeps one presenter per component.
    this.replyPresenterProvider =
            dagger.internal.DoubleCheck.provider(ReplyPresenter_Factory.create(MembersInjectors.noOp(), workApiProvider, workListViewProvider, requestViewProvider));
    this.replyFragmentInjector =
        ReplyFragment_MembersInjector.create(replyPresenterProvider);
  }

  /**
   * Delegates to ReplyFragment_MembersInjector, so every fragment passed to this component is
   * served by the same replyPresenterProvider.
   */
  @Override
  public void inject(ReplyFragment fragment) {
    replyFragmentInjector.injectMembers(fragment);
  }
}
