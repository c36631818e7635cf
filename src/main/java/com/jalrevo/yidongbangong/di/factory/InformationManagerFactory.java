/*
 * Supplies the InformationUploadView that an InformationModule returns from getInformationManager,
 * through Dagger's Factory interface. That view is the one passed to the module's constructor. A
 * null there makes each get() throw NullPointerException with the fixed message instead of
 * returning null.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.information.InformationUploadView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationManagerFactory implements Factory<InformationUploadView> {
    private static final boolean assertionsOff;
    private final InformationModule module;

    static {
        boolean disabled = false;
        if (!InformationManagerFactory.class.desiredAssertionStatus()) {
            disabled = true;
        }
        assertionsOff = disabled;
    }

    public InformationManagerFactory(InformationModule module) {
        // With assertions enabled, a null module fails fast with AssertionError. Without them it
        // is stored, and get() fails instead.
        if (assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<InformationUploadView> create(InformationModule module) {
        return new InformationManagerFactory(module);
    }

    public InformationUploadView provideInformationManager() {
        return Preconditions.checkNotNull(this.module.getInformationManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InformationUploadView get() {
        return provideInformationManager();
    }
}
