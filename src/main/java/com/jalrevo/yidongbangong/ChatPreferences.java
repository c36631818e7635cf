/*
 * Reads and writes boolean chat settings in the private chat_settings preferences file through a
 * single instance that init must create before getInstance returns non-null.
 */
package com.jalrevo.yidongbangong;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's chat settings (message sound, vibration, speaker), kept in their own preferences
 * file. A setting never saved reads as null.
 */
public class ChatPreferences {
    private static final String PLAY_TONE = "play_tone";
    private static final String VIBRATE = "vibrate";
    private static final String SPEAKER = "speaker";
    private static ChatPreferences instance;

    private final SharedPreferences preferences;

    private ChatPreferences(Context context) {
        preferences = context.getSharedPreferences("chat_settings", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new ChatPreferences(context.getApplicationContext());
    }

    public static ChatPreferences getInstance() {
        return instance;
    }

    private Boolean read(String key) {
        // contains is checked first so an unset key gives null; the default true is never
        // returned.
        return preferences.contains(key) ? preferences.getBoolean(key, true) : null;
    }

    public void setPlayToneOn(boolean on) {
        // apply writes to disk in the background, but the next read in this process already sees
        // the new value.
        preferences.edit().putBoolean(PLAY_TONE, on).apply();
    }

    public void setVibrateOn(boolean on) {
        preferences.edit().putBoolean(VIBRATE, on).apply();
    }

    public Boolean isPlayToneOn() {
        return read(PLAY_TONE);
    }

    public Boolean isVibrateOn() {
        return read(VIBRATE);
    }

    /** Messages are announced when the sound or the vibration is on. */
    public Boolean isVibrateAndPlayToneOn() {
        Boolean tone = isPlayToneOn();
        Boolean vibrate = isVibrateOn();
        // Both unset gives null. Otherwise only false counts as off, so an unset setting counts as
        // on: tone false with vibrate unset gives true, and only both false gives false.
        if (tone == null && vibrate == null) {
            return null;
        }
        return !Boolean.FALSE.equals(tone) || !Boolean.FALSE.equals(vibrate);
    }

    public Boolean isSpeakerOn() {
        return read(SPEAKER);
    }
}
