/*
 * Builds MeModel values for Dagger. get() takes a MeModelImpl from the Provider, runs it through
 * MeModule.bindMe, which returns the object unchanged, and rejects a null. The constructor stores
 * the module and the provider, which every get() then shares.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.MeModel;
import com.jalrevo.yidongbangong.logic.main.me.MeModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeFactory implements Factory<MeModel> {
    private static final boolean assertionsOff;
    private final MeModule module;
    private final Provider<MeModelImpl> provider;

    static {
        boolean disabled = false;
        if (!MeFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public MeFactory(MeModule module, Provider<MeModelImpl> provider) {
        // The module is validated before the provider. Each null raises AssertionError when
        // assertions are enabled for this class, and is silently stored otherwise.
        if (assertionsOff || module != null) {
            this.module = module;
            if (assertionsOff || provider != null) {
                this.provider = provider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<MeModel> create(MeModule module, Provider<MeModelImpl> provider) {
        return new MeFactory(module, provider);
    }

    public MeModel provideMe() {
        // The provider runs first, and bindMe returns the same object. A null therefore reaches
        // checkNotNull only when the provider returns null.
        return Preconditions.checkNotNull(this.module.bindMe(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeModel get() {
        return provideMe();
    }
}
