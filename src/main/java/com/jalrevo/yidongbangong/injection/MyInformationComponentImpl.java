/*
 * Assembles what MyInformationFragment needs. A BaseService from the shared component builds a
 * cached InformationUploadModelImpl. InformationModule turns that into an InformationUploadModel
 * and also supplies an InformationUploadView. These two feed one cached InformationPresenter. No
 * RequestView is wired here, so the presenter factory takes just the repository and view
 * providers. inject writes the presenter into the fragment.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.jalrevo.yidongbangong.di.factory.InformationFactory;
import com.jalrevo.yidongbangong.di.factory.InformationManagerFactory;
import com.jalrevo.yidongbangong.logic.main.me.information.InformationPresenter;
import com.jalrevo.yidongbangong.logic.main.me.information.InformationPresenterFactory;
import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadModel;
import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadModelImpl;
import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadModelImplFactory;
import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadView;
import com.jalrevo.yidongbangong.logic.main.me.information.MyInformationFragment;
import com.jalrevo.yidongbangong.logic.main.me.information.MyInformationFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MyInformationComponentImpl implements MyInformationFragmentInjector {
  private Provider<BaseService> baseProvider;

  private Provider<InformationUploadModelImpl> modelProvider;

  private Provider<InformationUploadModel> repositoryProvider;

  private Provider<InformationUploadView> serviceProvider;

  private Provider<InformationPresenter> presenterProvider;

  private MembersInjector<MyInformationFragment> membersInjector;

  MyInformationComponentImpl(MyInformationComponentBuilder builder) {
    // Evaluated only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static MyInformationComponentBuilder builder() {
    return new MyInformationComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyInformationComponentBuilder builder) {

    // Assignment order follows the dependencies, because each factory stores the provider
    // reference it is given; a provider used before it is assigned would be null.
    this.baseProvider =
        new com.jalrevo.yidongbangong.injection.MyInformationBaseProvider(builder.appComponent);

    // On the first get(), DoubleCheck creates one InformationUploadModelImpl and then returns that
    // same instance. A no-op members injector means nothing is filled into the model after it is
    // built.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            InformationUploadModelImplFactory.create(MembersInjectors.noOp(), baseProvider));

    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(InformationFactory.create(builder.module, modelProvider));

    // Depends only on the module, so it could be built before the model chain without harm.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(InformationManagerFactory.create(builder.module));

    // Cached too: if inject runs for two MyInformationFragment objects on the same component, both
    // receive the same InformationPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            InformationPresenterFactory.create(
                MembersInjectors.noOp(), repositoryProvider, serviceProvider));

    this.membersInjector = MyInformationFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyInformationFragment fragment) {
    membersInjector.injectMembers(fragment);
  }
}
