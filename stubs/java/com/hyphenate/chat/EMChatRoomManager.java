// Stand-in for the Hyphenate chat SDK (not served anywhere): chat rooms looked up on the chat
// server (EMServerStandIn).
package com.hyphenate.chat;

import com.hyphenate.chat.adapter.EMAChatRoom;

public class EMChatRoomManager {
    /** A copy of the room as the server holds it now, null for an unknown id. */
    public EMChatRoom getChatRoom(String roomId) {
        EMAChatRoom room = EMServerStandIn.chatRoom(roomId);
        return room == null ? null : new EMChatRoom(room);
    }
}
