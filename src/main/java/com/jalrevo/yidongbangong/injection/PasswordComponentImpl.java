/*
 * Builds PasswordFragment's dependency graph once per instance. A BaseService from the shared
 * component yields a cached ChangePasswordModelImpl. SetModule exposes that as a
 * ChangePasswordModel and also supplies a ChangePasswordView. Both feed one cached
 * ChangePasswordPresenter, and inject writes it into the fragment. No RequestView is involved.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.jalrevo.yidongbangong.di.factory.SetItemFactory;
import com.jalrevo.yidongbangong.di.factory.SetManagerFactory;
import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordModel;
import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordModelImpl;
import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordModelImpl_Factory;
import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordPresenter;
import com.jalrevo.yidongbangong.logic.main.me.set.ModelMembersInjector;
import com.jalrevo.yidongbangong.logic.main.me.set.ChangePasswordView;
import com.jalrevo.yidongbangong.logic.main.me.set.PasswordFragment;
import com.jalrevo.yidongbangong.logic.main.me.set.PasswordFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PasswordComponentImpl implements PasswordFragmentInjector {
  private Provider<BaseService> baseProvider;

  private Provider<ChangePasswordModelImpl> modelProvider;

  private Provider<ChangePasswordModel> repositoryProvider;

  private Provider<ChangePasswordView> serviceProvider;

  private Provider<ChangePasswordPresenter> presenterProvider;

  private MembersInjector<PasswordFragment> membersInjector;

  PasswordComponentImpl(PasswordComponentBuilder builder) {
    // Only evaluated when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static PasswordComponentBuilder builder() {
    return new PasswordComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PasswordComponentBuilder builder) {

    // Each later factory keeps a reference to the providers it is given, so this order must hold;
    // using a provider before its assignment would pass null.
    this.baseProvider = new com.jalrevo.yidongbangong.injection.PasswordBaseProvider(builder.appComponent);

    // DoubleCheck makes the first get() construct the ChangePasswordModelImpl and every later
    // get() return that same instance.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(ChangePasswordModelImpl_Factory.create(MembersInjectors.noOp(),
            baseProvider));

    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(SetItemFactory.create(builder.module, modelProvider));

    // Built from the module alone, independent of the model chain.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(SetManagerFactory.create(builder.module));

    // Produces the cached ChangePasswordPresenter from the repository and view providers, so every
    // fragment injected through this instance shares one presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ModelMembersInjector.create(MembersInjectors.noOp(), repositoryProvider, serviceProvider));

    this.membersInjector = PasswordFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PasswordFragment fragment) {
    membersInjector.injectMembers(fragment);
  }
}
