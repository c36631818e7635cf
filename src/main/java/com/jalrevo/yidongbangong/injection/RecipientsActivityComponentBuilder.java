package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.AppComponent;
import com.jalrevo.yidongbangong.di.factory.RecipientsModule;

/**
 * Holds the module and AppComponent that build() requires. Setters return this, and a repeated
 * call replaces the earlier value.
 */
public final class RecipientsActivityComponentBuilder {
    RecipientsModule recipientsModule;

    AppComponent appComponent;

    RecipientsActivityComponentBuilder() {
    }

    public RecipientsActivityComponentBuilder setAppComponent(AppComponent appComponent) {
        this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
        return this;
    }

    public RecipientsActivityComponentBuilder setRecipientsModule(RecipientsModule recipientsModule) {
        this.recipientsModule = dagger.internal.Preconditions.checkNotNull(recipientsModule);
        return this;
    }

    /**
     * The module is checked first, so with both unset the error names RecipientsModule.
     */
    public RecipientsActivityInjector build() {
        if (recipientsModule == null) {
            throw new IllegalStateException(RecipientsModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new RecipientsActivityComponent(this);
    }
}
