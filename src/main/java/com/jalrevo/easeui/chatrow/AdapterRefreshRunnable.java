/*
 * Wraps a presenter's refresh call in a Runnable, so a list refresh can be handed to anything that
 * accepts a Runnable, such as a UI-thread post.
 */
package com.jalrevo.easeui.chatrow;

final class AdapterRefreshRunnable implements Runnable {

    private final MessageAdapter presenter;

    private AdapterRefreshRunnable(MessageAdapter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(MessageAdapter presenter) {
        return new AdapterRefreshRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.refresh();
    }
}
