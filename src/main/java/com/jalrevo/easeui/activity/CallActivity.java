package com.jalrevo.easeui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalrevo.easeui.R;

/**
 * The call screen (extras username, isComingCall): the peer, the call's state, answer (incoming
 * calls) and hang up. The chat stand-in has no call engine, so a call is connected only by
 * answering an incoming one. Hanging up leaves a call record in the conversation with the peer: a
 * text message flagged as a voice or video call, saying how long the call took or that it was not
 * connected.
 */
abstract class CallActivity extends Activity {
    String username;
    boolean isComingCall;
    private boolean connected;
    private TextView stateText;
    private Chronometer chronometer;
    private View answerButton;

    /** The message attribute of this kind of call record. */
    abstract String recordAttribute();

    abstract int titleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_call);
        username = getIntent().getStringExtra("username");
        isComingCall = getIntent().getBooleanExtra("isComingCall", false);
        ((TextView) findViewById(R.id.tv_call_title)).setText(titleRes());
        ((TextView) findViewById(R.id.tv_nick)).setText(username);
        stateText = findViewById(R.id.tv_call_state);
        stateText.setText(isComingCall ? R.string.ease_call_incoming : R.string.ease_call_outgoing);
        chronometer = findViewById(R.id.chronometer);
        answerButton = findViewById(R.id.btn_answer_call);
        answerButton.setVisibility(isComingCall ? View.VISIBLE : View.GONE);
        answerButton.setOnClickListener(v -> answer());
        findViewById(R.id.btn_hangup_call).setOnClickListener(v -> hangUp());
    }

    private void answer() {
        connected = true;
        answerButton.setVisibility(View.GONE);
        stateText.setText(titleRes());
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setVisibility(View.VISIBLE);
        chronometer.start();
    }

    private void hangUp() {
        chronometer.stop();
        String text = connected ? getString(R.string.ease_call_duration, chronometer.getText())
                : getString(R.string.ease_call_no_answer);
        EMMessage record;
        if (isComingCall) {
            record = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            record.addBody(new EMTextMessageBody(text));
            record.setFrom(username);
            record.setTo(EMClient.getInstance().getCurrentUser());
        } else {
            record = EMMessage.createTxtSendMessage(text, username);
        }
        record.setUnread(false);
        record.setAttribute(recordAttribute(), true);
        EMClient.getInstance().chatManager().saveMessage(record);
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }
}
