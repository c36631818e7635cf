/*
 * Shared stateless Consumer with an empty accept, used as the doOnSubscribe hook in loadContacts;
 * getInstance always returns the same single instance.
 */
package com.jalrevo.yidongbangong.logic.group;

import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer {
    private static final NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Nothing is done on subscribe.
    }
}
