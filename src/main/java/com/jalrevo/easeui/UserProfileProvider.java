package com.jalrevo.easeui;

/**
 * Looks up the profile of a chat user by chat name; null when the user is unknown.
 */
public interface UserProfileProvider {
    EaseUser findUser(String username);
}
