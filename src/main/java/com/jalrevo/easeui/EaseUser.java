package com.jalrevo.easeui;

import com.hyphenate.chat.EMContact;

/**
 * A chat user as the chat screens show it: the chat name, with a nickname when one is known.
 */
public class EaseUser extends EMContact {

    public EaseUser(String username) {
        super(username);
    }
}
