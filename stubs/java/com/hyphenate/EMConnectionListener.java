// Stand-in for the Hyphenate chat SDK (not served anywhere): the connection to the chat server.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** error is an {@link EMError} code. */
    void onDisconnected(int error);
}
