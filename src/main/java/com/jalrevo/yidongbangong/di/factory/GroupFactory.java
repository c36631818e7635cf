/*
 * Yields a GroupRepository for Dagger. get() takes a GroupModel from the Provider and passes it to
 * GroupModule.bindGroup, which returns that same object under the wider type. Construction fixes
 * the module and the provider, and every get() reuses both.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupFactory implements Factory<GroupRepository> {
    private static final boolean assertionsOff;
    private final GroupModule module;
    private final Provider<GroupModel> provider;

    static {
        boolean disabled = false;
        if (!GroupFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    /**
     * The nested checks test the module first and then the provider. Each throws AssertionError
     * only when assertions are enabled for this class.
     */
    public GroupFactory(GroupModule module, Provider<GroupModel> provider) {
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

    public static Factory<GroupRepository> create(GroupModule module, Provider<GroupModel> provider) {
        return new GroupFactory(module, provider);
    }

    public GroupRepository provideGroup() {
        // A null GroupModel from the provider passes through bindGroup untouched and triggers
        // checkNotNull's NullPointerException here.
        return Preconditions.checkNotNull(this.module.bindGroup(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupRepository get() {
        return provideGroup();
    }
}
