/*
 * Runnable that applies a connection state and message, captured at creation, to a conversation
 * fragment through ConversationFragment.applyConnectionStatus. This lets the update be handed
 * around and run later.
 */
package com.jalrevo.yidongbangong.logic.conversation;

final class ConnectionStatusRunnable implements Runnable {
    private final ConversationFragment fragment;
    private final boolean connected;
    private final String message;

    private ConnectionStatusRunnable(ConversationFragment fragment, boolean connected, String message) {
        this.fragment = fragment;
        this.connected = connected;
        this.message = message;
    }

    public static Runnable create(ConversationFragment fragment, boolean connected, String message) {
        return new ConnectionStatusRunnable(fragment, connected, message);
    }

    @Override
    public void run() {
        ConversationFragment.applyConnectionStatus(fragment, connected, message);
    }
}
