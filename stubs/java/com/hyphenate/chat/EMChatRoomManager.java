// Stand-in for the Hyphenate chat SDK (not served anywhere): chat rooms looked up on the chat
// server (EMServerStandIn), which holds none.
package com.hyphenate.chat;

public class EMChatRoomManager {
    /** Null: the chat server knows no chat room. */
    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }
}
