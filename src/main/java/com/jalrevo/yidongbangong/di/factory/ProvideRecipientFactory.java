/*
 * Dagger factory that supplies a RecipientsModel by taking a RecipientsModelImpl from the injected
 * provider and passing it through RecipientsModule.asRecipient, which returns it unchanged as the
 * interface type. Each get() repeats both steps, and a null result is rejected with a
 * NullPointerException.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsModel;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRecipientFactory implements Factory<RecipientsModel> {
    private static final boolean assertionsOff;
    private final RecipientsModule module;
    private final Provider<RecipientsModelImpl> provider;

    static {
        // When assertions are disabled, the constructor stores module and provider without null
        // checks.
        assertionsOff = !ProvideRecipientFactory.class.desiredAssertionStatus();
    }

    public ProvideRecipientFactory(RecipientsModule module, Provider<RecipientsModelImpl> provider) {
        assert ProvideRecipientFactory.assertionsOff || module != null;
        // With assertions on, a null provider throws AssertionError and a null module fails the
        // assert above.
        if (ProvideRecipientFactory.assertionsOff || provider != null) {
            this.module = module;
            assert ProvideRecipientFactory.assertionsOff || provider != null;
            this.provider = provider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<RecipientsModel> create(RecipientsModule module, Provider<RecipientsModelImpl> provider) {
        return new ProvideRecipientFactory(module, provider);
    }

    /**
     * The provider is asked on every call, and nothing is cached here.
     */
    public RecipientsModel provideRecipient() {
        RecipientsModel result = Preconditions.checkNotNull(module.asRecipient(provider.get()), "Cannot return" +
                " null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public RecipientsModel get() {
        return provideRecipient();
    }
}
