/*
 * Produces SetRemoteApi values for Dagger. get() pulls a SetModel from the Provider and passes it
 * to SetDetailModule.bindSetDetail, which returns the same object under the SetRemoteApi type. A
 * null result is rejected. The module and provider are fixed at construction and shared by every
 * call.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.set.SetModel;
import com.jalrevo.yidongbangong.logic.main.me.set.SetRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetDetailFactory implements Factory<SetRemoteApi> {
    private static final boolean assertionsOff;
    private final SetDetailModule module;
    private final Provider<SetModel> provider;

    static {
        boolean disabled = false;
        if (!SetDetailFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public SetDetailFactory(SetDetailModule module, Provider<SetModel> provider) {
        // When assertions are enabled, the module and then the provider are checked for null, and
        // AssertionError is raised. When they are disabled, both are stored as given.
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

    public static Factory<SetRemoteApi> create(SetDetailModule module, Provider<SetModel> provider) {
        return new SetDetailFactory(module, provider);
    }

    public SetRemoteApi provideSetDetail() {
        // The provider's SetModel is the exact object returned. checkNotNull fails here with
        // NullPointerException only if that object is null.
        return Preconditions.checkNotNull(this.module.bindSetDetail(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SetRemoteApi get() {
        return provideSetDetail();
    }
}
