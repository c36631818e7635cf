package com.jalrevo.easeui.activity;

import com.jalrevo.easeui.R;

/**
 * A voice call with a user; its record carries is_voice_call.
 */
public class VoiceCallActivity extends CallActivity {

    @Override
    String recordAttribute() {
        return "is_voice_call";
    }

    @Override
    int titleRes() {
        return R.string.ease_call_voice;
    }
}
