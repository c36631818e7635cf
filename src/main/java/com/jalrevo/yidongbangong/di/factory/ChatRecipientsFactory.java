/*
 * Supplies a RecipientsView by asking the given RecipientsModule for it on every get(); the static
 * create method only wraps the constructor. Nothing is cached here, so each call reaches the
 * module again.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRecipientsFactory implements Factory<RecipientsView> {
    private final RecipientsModule recipientsModule;

    public ChatRecipientsFactory(RecipientsModule recipientsModule) {
        assert recipientsModule != null;
        this.recipientsModule = recipientsModule;
    }

    @Override
    public RecipientsView get() {
        return provideRecipients();
    }


    public static Factory<RecipientsView> create(RecipientsModule recipientsModule){
        return new ChatRecipientsFactory(recipientsModule);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null, so callers
     * never receive a null view from this factory.
     */
    public RecipientsView provideRecipients(){
        return Preconditions.checkNotNull(recipientsModule.getRecipients(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
