/*
 * Callback for a delete request on the conversation with the given id.
 */
package com.jalrevo.yidongbangong.logic.conversation;

interface ItemActionListener {
    void onDelete(String conversationId);
}
