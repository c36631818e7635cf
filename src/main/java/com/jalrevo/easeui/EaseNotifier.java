/*
 * Announces messages in two ways: a status bar notification and an alert (vibration and sound). It
 * is created by EaseManager.init, and on Android 8 and later it registers a silent high-importance
 * channel, so any sound comes from the alert. onNewMessage asks EaseManager whether the app is in
 * the foreground. In the background it posts the notification and alerts; in the foreground it
 * only alerts. Notifications share one id and accumulate senders and a message count until reset.
 * Alerts are throttled to one per second, and a null ChatPolicy allows everything.
 */
package com.jalrevo.easeui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.jalrevo.easeui.utils.MessageDigestUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Announces new messages: a status bar notification (texts, icon and target screen from the
 * app's NotificationInfoProvider) and a sound and vibration, as the app's ChatPolicy allows.
 */
public class EaseNotifier {
    /**
     * Must match the channel created below, or the notification has no channel on Android 8 and
     * later.
     */
    static final String CHANNEL_ID = "chat_message";
    /**
     * One fixed id, so each new message replaces the previous notification; it also serves as the
     * PendingIntent request code.
     */
    static final int NOTIFY_ID = 341;
    /**
     * Milliseconds.
     */
    private static final long ALERT_GAP = 1000;

    private final Context appContext;
    private final NotificationManager notificationManager;
    private NotificationInfoProvider messageFormatter;
    /**
     * Distinct senders since the last reset; its size is the contact count in the content text.
     */
    private final Set<String> senders = new HashSet<>();
    private int messageCount;
    /**
     * Starts at 0, so the first alert always plays.
     */
    private long lastAlertTime;

    EaseNotifier(Context appContext) {
        this.appContext = appContext;
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    appContext.getString(R.string.ease_notification_channel), NotificationManager.IMPORTANCE_HIGH);
            // The channel itself is silent, so the policy's sound setting, applied in alert, is
            // the only source of sound.
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void setMessageFormatter(NotificationInfoProvider messageFormatter) {
        this.messageFormatter = messageFormatter;
    }

    /** A message received while the app is in the background: notification and alert. */
    public void onNewMessage(EMMessage message) {
        if (!EaseManager.getInstance().isAppInForeground()) {
            notifyMessage(message);
        } else {
            addMessage(message);
        }
    }

    /** A message of a conversation not on the screen: notification and alert. */
    public synchronized void notifyMessage(EMMessage message) {
        if (!allowed(message)) {
            return;
        }
        // For example, messages from alice, bob and alice give 2 senders and a count of 3,
        // formatted into the default content text.
        senders.add(message.getFrom());
        messageCount++;
        String ticker = MessageDigestUtil.getMessageDigest(message, appContext);
        // The default title is the app's label.
        String title = appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
        String content = appContext.getString(R.string.ease_notification_content, senders.size(), messageCount);
        int icon = appContext.getApplicationInfo().icon;
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (messageFormatter != null) {
            // The provider's null answers keep the defaults built above; an icon of 0 keeps the
            // app icon.
            ticker = orElse(messageFormatter.getDisplayedText(message), ticker);
            title = orElse(messageFormatter.getTitle(message), title);
            content = orElse(messageFormatter.getLatestText(message, senders.size(), messageCount), content);
            icon = messageFormatter.getSmallIcon(message) != 0 ? messageFormatter.getSmallIcon(message) : icon;
            intent = messageFormatter.getLaunchIntent(message) != null ? messageFormatter.getLaunchIntent(message) : intent;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content);
        if (intent != null) {
            // Started from the application context rather than an activity, so a new task is
            // needed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_UPDATE_CURRENT puts this intent's extras into the existing pending intent with
            // the same request code.
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // The same id replaces the earlier notification instead of adding one.
        notificationManager.notify(NOTIFY_ID, builder.build());
        alert(message);
    }

    /** A message shown on the screen as it arrives: only the alert. */
    public void addMessage(EMMessage message) {
        if (allowed(message)) {
            alert(message);
        }
    }

    /** The user is back in the app: the notification and its counts go. */
    public synchronized void reset() {
        // Called by EaseManager whenever an activity starts.
        senders.clear();
        messageCount = 0;
        notificationManager.cancel(NOTIFY_ID);
    }

    private static String orElse(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /**
     * A null policy allows every message.
     */
    private boolean allowed(EMMessage message) {
        ChatPolicy policy = EaseManager.getInstance().getChatPolicy();
        return policy == null || policy.isMsgNotifyAllowed(message);
    }

    private void alert(EMMessage message) {
        long now = System.currentTimeMillis();
        // For example, alerts at 10000 ms and 10600 ms: the second is skipped; a notification is
        // still posted.
        if (now - lastAlertTime < ALERT_GAP) {
            return;
        }
        // Updated only when an alert plays, so the gap is measured from the last alert that
        // played.
        lastAlertTime = now;
        ChatPolicy policy = EaseManager.getInstance().getChatPolicy();
        if (policy == null || policy.isMsgVibrateAllowed(message)) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // Waits 0 ms, vibrates 180 ms, pauses 80 ms, vibrates 120 ms; -1 means no repeat.
                vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            }
        }
        if (policy == null || policy.isMsgSoundAllowed(message)) {
            Ringtone ringtone = RingtoneManager.getRingtone(appContext,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // getRingtone can return null, for example when no default notification sound is
            // available.
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }
}
