/*
 * Assembles PersonalFragment's dependencies once. A BaseService from the shared component yields a
 * cached UserModel. UserModule binds that model as UserApi and also supplies a UserView.
 * RequestView comes straight from the component. All of these feed one cached PersonalPresenter,
 * which inject writes into the fragment.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.UserBindFactory;
import com.jalrevo.yidongbangong.di.factory.UserFactory;
import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserModel;
import com.jalrevo.yidongbangong.logic.user.UserModelInjector;
import com.jalrevo.yidongbangong.logic.user.UserView;
import com.jalrevo.yidongbangong.logic.user.personal.PersonalFragment;
import com.jalrevo.yidongbangong.logic.user.personal.PersonalFragmentMembersInjector;
import com.jalrevo.yidongbangong.logic.user.personal.PersonalPresenter;
import com.jalrevo.yidongbangong.logic.user.personal.PersonalPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PersonalComponentImpl implements PersonalFragmentInjector {
  private Provider<BaseService> baseProvider;

  private Provider<UserModel> modelProvider;

  private Provider<UserApi> repositoryProvider;

  private Provider<UserView> serviceProvider;

  private Provider<RequestView> vendorProvider;

  private Provider<PersonalPresenter> presenterProvider;

  private MembersInjector<PersonalFragment> membersInjector;

  PersonalComponentImpl(PersonalComponentBuilder builder) {
    // Runs only with assertions enabled; otherwise a null builder fails when initialize reads its
    // fields.
    assert builder != null;
    initialize(builder);
  }

  public static PersonalComponentBuilder builder() {
    return new PersonalComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PersonalComponentBuilder builder) {

    // Providers are passed by reference to later factories, so each must be assigned before the
    // line that uses it.
    this.baseProvider =
        new com.jalrevo.yidongbangong.injection.PersonalBaseProvider(builder.appComponent);

    // DoubleCheck creates the UserModel on the first get() and returns the same instance
    // afterwards; the no-op injector adds no members to it.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(UserModelInjector.create(MembersInjectors.noOp(), baseProvider));

    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(UserBindFactory.create(builder.module, modelProvider));

    // Depends only on the module, not on the model chain.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(UserFactory.create(builder.module));

    // Not cached, so each get() asks the component again.
    this.vendorProvider =
        new com.jalrevo.yidongbangong.injection.PersonalVenderProvider(builder.appComponent);

    // The cache is per component instance, so two PersonalFragment objects injected through one
    // PersonalComponentImpl share a PersonalPresenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PersonalPresenterFactory.create(
                MembersInjectors.noOp(), repositoryProvider, serviceProvider, vendorProvider));

    this.membersInjector = PersonalFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PersonalFragment fragment) {
    membersInjector.injectMembers(fragment);
  }
}
