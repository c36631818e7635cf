/*
 * Provides InformationUploadModel values to Dagger. get() obtains an InformationUploadModelImpl
 * from the injected Provider and passes it to InformationModule.bindInformation, which returns
 * that same reference under the interface type. The result is then checked for null. The module
 * and provider are stored once and are shared by all calls.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadModel;
import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InformationFactory implements Factory<InformationUploadModel> {
    private static final boolean assertionsOff;
    private final InformationModule module;
    private final Provider<InformationUploadModelImpl> provider;

    static {
        boolean disabled = false;
        // desiredAssertionStatus reports whether assertions would be on for this class. When they
        // are off, the flag is true and the constructor's null checks are skipped.
        if (!InformationFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public InformationFactory(InformationModule module, Provider<InformationUploadModelImpl> provider) {
        // Checks the module first and then the provider. Either being null raises AssertionError,
        // but only while assertions are enabled.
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

    public static Factory<InformationUploadModel> create(InformationModule module, Provider<InformationUploadModelImpl> provider) {
        return new InformationFactory(module, provider);
    }

    public InformationUploadModel provideInformation() {
        // checkNotNull throws NullPointerException with the given message if the chain yields
        // null. Since bindInformation does not change its argument, that happens only when the
        // provider returns null.
        return Preconditions.checkNotNull(this.module.bindInformation(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InformationUploadModel get() {
        return provideInformation();
    }
}
