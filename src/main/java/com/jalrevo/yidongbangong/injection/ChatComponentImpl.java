/*
 * Wires the object graph for ChatActivity. initialize() assigns a chain of providers in dependency
 * order, and inject() hands the activity to a members injector built on the GroupDetailPresenter
 * provider. BaseService and RequestView come from the GeetionComponent on every request through
 * BaseServiceProviderE and VenderApiProviderE. The GroupModel, GroupRepository, GroupView and
 * presenter providers are wrapped in DoubleCheck, so each yields one instance per component.
 * Construction needs a ChatComponentBuilder, which builder() returns.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.GroupFactory;
import com.jalrevo.yidongbangong.di.factory.GroupManagerFactory;
import com.jalrevo.yidongbangong.logic.chat.ChatActivity;
import com.jalrevo.yidongbangong.logic.chat.ChatActivity_MembersInjector;
import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupModel_Factory;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailPresenter;
import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ChatComponentImpl implements ChatActivityComponent {
    private Provider<GroupModel> groupApiProvider;

    private Provider<BaseService> baseServiceProvider;

    private Provider<GroupRepository> groupRepositoryProvider;

    private Provider<GroupView> groupRouterProvider;

    private Provider<RequestView> venderApiProvider;

    private Provider<GroupDetailPresenter> groupDetailPresenterProvider;

    private MembersInjector<ChatActivity> chatActivityInjector;

    ChatComponentImpl(ChatComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ChatComponentBuilder builder() {
        return new ChatComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatComponentBuilder builder) {

        // Must be assigned before groupApiProvider, because that factory receives this field's
        // current value and would otherwise get null.
        this.baseServiceProvider =
                new BaseServiceProviderE(builder.geetionComponent);

        // DoubleCheck keeps the first GroupModel it creates and returns it on later get() calls.
        // The no-op members injector adds no injection after construction.
        this.groupApiProvider =
                DoubleCheck.provider(
                        GroupModel_Factory.create(
                                MembersInjectors.noOp(), baseServiceProvider));

        // Reads groupApiProvider, so this must follow it. The builder's GroupModule, already
        // null-checked by build(), is passed alongside.
        this.groupRepositoryProvider =
                DoubleCheck.provider(
                        GroupFactory.create(
                                builder.chatModule, groupApiProvider));

        // Depends only on the GroupModule, so its place relative to the GroupModel and repository
        // providers does not matter.
        this.groupRouterProvider =
                DoubleCheck.provider(
                        GroupManagerFactory.create(
                                builder.chatModule));

        this.venderApiProvider =
                new VenderApiProviderE(builder.geetionComponent);

        // The presenter factory receives the current values of the repository, GroupView and
        // RequestView fields. All three must already be assigned here, or null would be passed in.
        this.groupDetailPresenterProvider =
                DoubleCheck.provider(
                        GroupDetailPresenterFactory.create(
                                MembersInjectors.noOp(), groupRepositoryProvider, groupRouterProvider, venderApiProvider));

        // The activity injector is created last because it needs the finished presenter provider.
        this.chatActivityInjector =
                ChatActivity_MembersInjector.create(groupDetailPresenterProvider);
    }

    @Override
    public void inject(ChatActivity instance) {
        // The presenter provider is memoized, so any presenter it supplies is the same instance
        // across repeated inject calls on one component.
        chatActivityInjector.injectMembers(instance);
    }

}
