package com.jalrevo.easeui.utils;

import android.widget.TextView;

/**
 * Shows a user's name beside the avatar.
 */
public class AvatarLoader {

    public static void load(String name, TextView view) {
        view.setText(name == null ? "" : name);
    }

    public static void loadName(String name, TextView view) {
        load(name, view);
    }
}
