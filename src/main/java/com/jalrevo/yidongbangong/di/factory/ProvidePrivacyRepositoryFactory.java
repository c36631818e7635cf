/*
 * Dagger factory that supplies a PrivacyRepository by taking a PrivacyRepositoryImpl from the
 * injected provider and handing it through BindingModule.bindSetBinding. Each get() repeats both
 * steps, and a null result is rejected with a NullPointerException carrying the message below.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyRepository;
import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePrivacyRepositoryFactory implements Factory<PrivacyRepository> {
    private static final boolean assertionsOff;
    private final BindingModule module;
    private final Provider<PrivacyRepositoryImpl> provider;

    static {
        // True when assertions are disabled for this class, in which case the constructor skips
        // its null checks on module and provider.
        assertionsOff = !ProvidePrivacyRepositoryFactory.class.desiredAssertionStatus();
    }

    public ProvidePrivacyRepositoryFactory(BindingModule module, Provider<PrivacyRepositoryImpl> provider) {
        assert ProvidePrivacyRepositoryFactory.assertionsOff || module != null;
        // With assertions enabled, a null provider ends in AssertionError and a null module fails
        // the assert above; with them off, both are stored as given.
        if (ProvidePrivacyRepositoryFactory.assertionsOff || provider != null) {
            this.module = module;
            assert ProvidePrivacyRepositoryFactory.assertionsOff || provider != null;
            this.provider = provider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<PrivacyRepository> create(BindingModule module, Provider<PrivacyRepositoryImpl> provider) {
        return new ProvidePrivacyRepositoryFactory(module, provider);
    }

    /**
     * The provider is asked on every call, and nothing is cached here.
     */
    public PrivacyRepository providePrivacyRepository() {
        PrivacyRepository result = Preconditions.checkNotNull(module.bindSetBinding(provider.get()), "Cannot return" +
                " null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public PrivacyRepository get() {
        return providePrivacyRepository();
    }
}
