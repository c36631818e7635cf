/*
 * Assembles the conversation screen's objects and injects them into a ConversationFragment.
 * initialize chains providers: a BaseService from the builder's GeetionComponent feeds
 * ConversationModelImpl, which ConversationFactory turns into a ConversationModel;
 * ConversationManagerFactory supplies the ConversationView from the module; a RequestView also
 * comes from the GeetionComponent; and ConversationPresenterFactory combines model, view and
 * request view into the presenter that the fragment injector receives. Providers wrapped in
 * DoubleCheck create their object once per component, on first get().
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.yidongbangong.di.factory.ConversationFactory;
import com.jalrevo.yidongbangong.di.factory.ConversationManagerFactory;
import com.jalrevo.yidongbangong.logic.conversation.ConversationFragment;
import com.jalrevo.yidongbangong.logic.conversation.ConversationFragment_MembersInjector;
import com.jalrevo.yidongbangong.logic.conversation.ConversationModel;
import com.jalrevo.yidongbangong.logic.conversation.ConversationModelImpl;
import com.jalrevo.yidongbangong.logic.conversation.ConversationModelImpl_Factory;
import com.jalrevo.yidongbangong.logic.conversation.ConversationPresenter;
import com.jalrevo.yidongbangong.logic.conversation.ConversationPresenterFactory;
import com.jalrevo.yidongbangong.logic.conversation.ConversationView;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

public final class DaggerConversationComponent implements ConversationComponent {
    private Provider<BaseService> appProvider;
    private Provider<ConversationModelImpl> conversationModelImplProvider;
    private Provider<ConversationModel> conversationModelProvider;
    private Provider<ConversationView> conversationViewProvider;
    private Provider<RequestView> requestViewProvider;
    private Provider<ConversationPresenter> conversationPresenterProvider;
    private MembersInjector<ConversationFragment> conversationFragmentInjector;

    DaggerConversationComponent(ConversationComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ConversationComponentBuilder conversationComponentBuilder() {
        return new ConversationComponentBuilder();
    }

    /**
     * Each step reads fields set by earlier steps, so the order must be kept; reordering would
     * pass a null field into a create call. The two providers built directly from the
     * GeetionComponent are not wrapped in DoubleCheck, so this class adds no caching to them.
     */
    private void initialize(final ConversationComponentBuilder builder) {
        this.appProvider = new GeetionBaseServiceProvider(builder.geetionComponent);
        this.conversationModelImplProvider = DoubleCheck.provider(ConversationModelImpl_Factory.create(MembersInjectors.<ConversationModelImpl>noOp(), this.appProvider));
        this.conversationModelProvider = DoubleCheck.provider(ConversationFactory.create(builder.conversationModule, conversationModelImplProvider));
        this.conversationViewProvider = DoubleCheck.provider(ConversationManagerFactory.create(builder.conversationModule));
        this.requestViewProvider = new GeetionRequestViewProvider(builder.geetionComponent);
        this.conversationPresenterProvider = DoubleCheck.provider(ConversationPresenterFactory.create(MembersInjectors.<ConversationPresenter>noOp(), this.conversationModelProvider, this.conversationViewProvider, this.requestViewProvider));
        this.conversationFragmentInjector = ConversationFragment_MembersInjector.create(this.conversationPresenterProvider);
    }

    @Override
    public void inject(ConversationFragment conversationFragment) {
        conversationFragmentInjector.injectMembers(conversationFragment);
    }

}
