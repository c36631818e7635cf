/*
 * Hands out the GroupView held by a GroupModule, through the Factory interface. Each get() returns
 * the same reference the module was built with, and throws NullPointerException with a fixed
 * message when that reference is null.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.group.GroupView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupManagerFactory implements Factory<GroupView> {
    private static final boolean assertionsOff;
    private final GroupModule module;

    static {
        boolean disabled = false;
        if (!GroupManagerFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public GroupManagerFactory(GroupModule module) {
        // With assertions disabled, a null module is accepted and the error shows up only inside
        // get().
        if (assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<GroupView> create(GroupModule module) {
        return new GroupManagerFactory(module);
    }

    public GroupView provideGroupManager() {
        return Preconditions.checkNotNull(this.module.getGroupManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupView get() {
        return provideGroupManager();
    }
}
