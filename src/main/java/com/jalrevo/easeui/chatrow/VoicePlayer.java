package com.jalrevo.easeui.chatrow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.jalrevo.easeui.ChatPolicy;
import com.jalrevo.easeui.EaseManager;
import com.jalrevo.easeui.R;

import java.io.File;
import java.io.IOException;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Plays the clip of a voice message when its bubble is clicked; one clip plays at a time. A click
 * on the clip that is playing stops it. The speaker or the earpiece follows the chat settings.
 */
public class VoicePlayer implements View.OnClickListener {
    static VoicePlayer currentPlayer;
    static boolean isPlaying;
    static String playingMessageId;

    private final EMMessage message;
    private final ImageView voiceIcon;
    private final ImageView unreadIcon;
    private final MultiTypeAdapter adapter;
    private final Context context;
    private MediaPlayer mediaPlayer;

    public VoicePlayer(EMMessage message, ImageView voiceIcon, ImageView unreadIcon, MultiTypeAdapter adapter, Context context) {
        this.message = message;
        this.voiceIcon = voiceIcon;
        this.unreadIcon = unreadIcon;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (isPlaying) {
            boolean same = message.getMsgId().equals(playingMessageId);
            currentPlayer.stop();
            if (same) {
                return;
            }
        }
        String path = ((EMVoiceMessageBody) message.getBody()).getLocalUrl();
        if (!new File(path).exists()) {
            Toast.makeText(context, R.string.Did_not_download, Toast.LENGTH_SHORT).show();
            return;
        }
        play(path);
    }

    private void play(String path) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ChatPolicy policy = EaseManager.getInstance().getChatPolicy();
        boolean speaker = policy == null || policy.isSpeakerOpened();
        audioManager.setMode(speaker ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(speaker);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(speaker ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            Log.e("VoicePlayer", "cannot play voice clip " + path, e);
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> stop());
        currentPlayer = this;
        isPlaying = true;
        playingMessageId = message.getMsgId();
        mediaPlayer.start();
        voiceIcon.setImageResource(message.direct() == EMMessage.Direct.RECEIVE ? R.drawable.voice_from_icon : R.drawable.voice_to_icon);
        ((AnimationDrawable) voiceIcon.getDrawable()).start();
        if (message.direct() == EMMessage.Direct.RECEIVE && !message.isListened()) {
            message.setListened(true);
            if (unreadIcon != null) {
                unreadIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /** Stops the clip; the rows show their still icon again. */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
        playingMessageId = null;
        currentPlayer = null;
        voiceIcon.setImageResource(message.direct() == EMMessage.Direct.RECEIVE ? R.drawable.ease_chatfrom_voice_playing : R.drawable.ease_chatto_voice_playing);
        adapter.notifyDataSetChanged();
    }
}
