/*
 * Wires the objects that give a FriendsFragment its FriendsPresenter. BaseService builds a
 * UserModel, which the UserModule binds as UserApi; the module also supplies UserView, and
 * UserApi, UserView and RequestView together build the presenter through
 * FriendsPresenterMembersInjector.create. The presenter provider backs the fragment's members
 * injector. Wiring happens once in the constructor, and inject() only applies it.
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
import com.jalrevo.yidongbangong.logic.user.friends.FriendsFragment;
import com.jalrevo.yidongbangong.logic.user.friends.FriendsFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.user.friends.FriendsPresenter;
import com.jalrevo.yidongbangong.logic.user.friends.FriendsPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFriendsFragmentInjector implements FriendsFragmentInjector {
    private Provider<UserModel> userModelProvider;

    private Provider<UserApi> userApiProvider;

    private Provider<UserView> userViewProvider;

    private Provider<RequestView> requestViewProvider;

    private Provider<FriendsPresenter> friendsPresenterProvider;

    private Provider<BaseService> baseServiceProvider;

    private MembersInjector<FriendsFragment>
            membersInjector;

    DaggerFriendsFragmentInjector(FriendsFragmentInjectorBuilder builder) {
        // Checked only when assertions are enabled; build() passes itself here, so on that path
        // the builder is never null.
        assert builder != null;
        initialize(builder);
    }

    public static FriendsFragmentInjectorBuilder builder() {
        return new FriendsFragmentInjectorBuilder();
    }

    private void initialize(final FriendsFragmentInjectorBuilder builder) {
        // Providers are created in dependency order, because each factory takes providers assigned
        // on earlier lines.
        this.baseServiceProvider = new FriendsBaseServiceProvider(builder.geetionComponent);
        // DoubleCheck caches the first instance, so the model, UserApi, view and presenter each
        // exist once per injector; BaseService and RequestView are fetched from the
        // GeetionComponent on every request.
        this.userModelProvider =
                dagger.internal.DoubleCheck.provider(UserModelInjector.create(
                        MembersInjectors.<UserModel>noOp(),
                        baseServiceProvider));
        this.userApiProvider = dagger.internal.DoubleCheck.provider(UserBindFactory.create(builder.userModule, userModelProvider));
        this.userViewProvider = dagger.internal.DoubleCheck.provider(UserFactory.create(builder.userModule));
        this.requestViewProvider = new FriendsRequestViewProvider(builder.geetionComponent);
        this.friendsPresenterProvider =
                dagger.internal.DoubleCheck.provider(FriendsPresenterMembersInjector.create(
                        MembersInjectors
                                .<FriendsPresenter>
                                        noOp(),
                        userApiProvider,
                        userViewProvider,
                        requestViewProvider));
        // The presenter is created lazily on the first inject() call, not here.
        this.membersInjector =
                FriendsFragment_MembersInjector.create(friendsPresenterProvider);
    }

    @Override
    public void inject(FriendsFragment friendsFragment) {
        // Fragments injected by the same injector share one presenter instance, because its
        // provider is cached.
        membersInjector.injectMembers(friendsFragment);
    }

}
