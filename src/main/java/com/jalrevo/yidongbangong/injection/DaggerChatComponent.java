/*
 * Wires the chat screen's objects and injects them into a ChatFragment. initialize builds a chain
 * of providers: BaseService from the GeetionComponent, then ChatModelImpl, a ChatModel made by
 * ChatFactory from the module and that impl, a ChatView from ChatMessagesFactory, and a
 * ChatPresenter from model and view, ending in a members injector holding the presenter provider.
 * Every provider except the BaseService one is wrapped in DoubleCheck, so within one component
 * each is created once, on its first get(), and then reused.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.jalrevo.yidongbangong.di.factory.ChatFactory;
import com.jalrevo.yidongbangong.di.factory.ChatMessagesFactory;
import com.jalrevo.yidongbangong.logic.chat.ChatFragment;
import com.jalrevo.yidongbangong.logic.chat.ChatFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.chat.ChatModel;
import com.jalrevo.yidongbangong.logic.chat.ChatModelImpl;
import com.jalrevo.yidongbangong.logic.chat.ChatModelImpl_Factory;
import com.jalrevo.yidongbangong.logic.chat.ChatPresenter;
import com.jalrevo.yidongbangong.logic.chat.ChatPresenter_Factory;
import com.jalrevo.yidongbangong.logic.chat.ChatView;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

public final class DaggerChatComponent implements ChatFragmentComponent {
    private Provider<BaseService> appProvider;
    private Provider<ChatModelImpl> chatHelperProvider;
    private Provider<ChatModel> chatRepositoryProvider;
    private Provider<ChatView> chatDataSourceProvider;
    private Provider<ChatPresenter> chatPresenterProvider;
    private MembersInjector<ChatFragment> chatFragmentInjector;

    DaggerChatComponent(ChatFragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ChatFragmentComponentBuilder chatComponentBuilder() {
        return new ChatFragmentComponentBuilder();
    }

    /**
     * Order matters: each line passes fields assigned above it, so moving a line earlier would
     * hand a still-null field to a create call. builder.chatModule and builder.appComponent are
     * non-null here because build() checked them.
     */
    private void initialize(final ChatFragmentComponentBuilder builder) {
        this.appProvider = new ChatBaseProvider(builder.appComponent);
        // The noOp members injector does nothing, so no fields of ChatModelImpl are injected after
        // construction.
        this.chatHelperProvider = DoubleCheck.provider(ChatModelImpl_Factory.create(MembersInjectors.<ChatModelImpl>noOp(), this.appProvider));
        this.chatRepositoryProvider = DoubleCheck.provider(ChatFactory.create(builder.chatModule, chatHelperProvider));
        this.chatDataSourceProvider = DoubleCheck.provider(ChatMessagesFactory.create(builder.chatModule));
        this.chatPresenterProvider = DoubleCheck.provider(ChatPresenter_Factory.create(MembersInjectors.<ChatPresenter>noOp(), this.chatRepositoryProvider, this.chatDataSourceProvider));
        this.chatFragmentInjector = ChatFragment_MembersInjector.create(this.chatPresenterProvider);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
        chatFragmentInjector.injectMembers(chatFragment);
    }

}
