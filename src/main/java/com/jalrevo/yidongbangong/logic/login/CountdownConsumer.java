/*
 * Forwards each countdown value from a stream to the login activity's countdown display.
 */
package com.jalrevo.yidongbangong.logic.login;

import io.reactivex.functions.Consumer;

final class CountdownConsumer implements Consumer {

    private final LoginActivity activity;

    private CountdownConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(LoginActivity activity) {
        return new CountdownConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        // Items must be Long; any other type throws ClassCastException.
        activity.showCountdown((Long) o);
    }
}
