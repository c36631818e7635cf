/*
 * Feeds RecipientsActivityComponent, which reads these package-private fields directly while
 * wiring. Each setter passes its argument through checkNotNull, so a null argument throws
 * NullPointerException at once rather than surfacing later in build().
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.RecipientsModule;

/**
 * Holds the module and GeetionComponent that build() requires. Setters return this, and a repeated
 * call replaces the earlier value.
 */
public final class RecipientsActivityComponentBuilder {
    RecipientsModule recipientsModule;

    GeetionComponent appComponent;

    RecipientsActivityComponentBuilder() {
    }

    public RecipientsActivityComponentBuilder geetionComponent(GeetionComponent appComponent) {
        this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
        return this;
    }

    public RecipientsActivityComponentBuilder recipientsModule(RecipientsModule recipientsModule) {
        this.recipientsModule = dagger.internal.Preconditions.checkNotNull(recipientsModule);
        return this;
    }

    /**
     * The module is checked before the GeetionComponent, so with neither set the
     * IllegalStateException names RecipientsModule; only a fully set builder reaches the component
     * constructor.
     */
    public RecipientsActivityInjector build() {
        if (recipientsModule == null) {
            throw new IllegalStateException(RecipientsModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new RecipientsActivityComponent(this);
    }
}
