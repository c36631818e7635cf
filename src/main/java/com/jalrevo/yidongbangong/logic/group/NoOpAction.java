/*
 * Shared stateless Action with an empty run, used as the doAfterTerminate hook in loadContacts;
 * one instance serves every call.
 */
package com.jalrevo.yidongbangong.logic.group;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
    private static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() throws Exception {
        // Nothing is done after termination.
    }
}
