/*
 * Builds the object graph for MeFragment once and reuses it for each inject call. The shared
 * component supplies BaseService and RequestView. MeModule turns a cached MeModelImpl into a
 * MeModel and supplies a MeView. All of these feed one cached MePresenter, which inject writes
 * into the fragment.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.MeFactory;
import com.jalrevo.yidongbangong.di.factory.MeManagerFactory;
import com.jalrevo.yidongbangong.logic.main.me.MeFragment;
import com.jalrevo.yidongbangong.logic.main.me.MeFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.main.me.MeModel;
import com.jalrevo.yidongbangong.logic.main.me.MeModelImpl;
import com.jalrevo.yidongbangong.logic.main.me.MeModelImplFactory;
import com.jalrevo.yidongbangong.logic.main.me.MePresenter;
import com.jalrevo.yidongbangong.logic.main.me.MePresenterFactory;
import com.jalrevo.yidongbangong.logic.main.me.MeView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MeComponentImpl implements MeFragmentInjector {
  private Provider<BaseService> baseProvider;

  private Provider<MeModelImpl> modelProvider;

  private Provider<MeModel> repositoryProvider;

  private Provider<MeView> serviceProvider;

  private Provider<RequestView> vendorProvider;

  private Provider<MePresenter> presenterProvider;

  private MembersInjector<MeFragment> membersInjector;

  MeComponentImpl(MeComponentBuilder builder) {
    // Checked only when assertions are enabled; otherwise a null builder fails at the first field
    // read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static MeComponentBuilder builder() {
    return new MeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MeComponentBuilder builder) {

    this.baseProvider = new com.jalrevo.yidongbangong.injection.MeBaseProvider(builder.appComponent);

    // Each factory is given the provider object, not a value, so every provider must be assigned
    // before the line that passes it on; moving a line up would pass null. DoubleCheck creates the
    // instance on the first get() and returns that same one afterwards.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(MeModelImplFactory.create(MembersInjectors.noOp(), baseProvider));

    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(MeFactory.create(builder.module, modelProvider));

    this.serviceProvider = dagger.internal.DoubleCheck.provider(MeManagerFactory.create(builder.module));

    // Not wrapped in DoubleCheck, so each get() goes back to the component.
    this.vendorProvider =
        new com.jalrevo.yidongbangong.injection.MeVenderProvider(builder.appComponent);

    // Because this provider is cached, two fragments injected through one MeComponentImpl receive
    // the same MePresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MePresenterFactory.create(
                MembersInjectors.noOp(), repositoryProvider, serviceProvider, vendorProvider));

    this.membersInjector = MeFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MeFragment fragment) {
    membersInjector.injectMembers(fragment);
  }
}
