package com.jalrevo.easeui.activity;

import com.jalrevo.easeui.R;

/**
 * A video call with a user; its record carries is_video_call.
 */
public class VideoCallActivity extends CallActivity {

    @Override
    String recordAttribute() {
        return "is_video_call";
    }

    @Override
    int titleRes() {
        return R.string.ease_call_video;
    }
}
