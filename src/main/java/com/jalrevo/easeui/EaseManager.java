/*
 * Process-wide singleton joining the chat SDK to the app. init initialises the SDK client, creates
 * the notifier and registers a listener that records mentions. When the context is an Application,
 * it also registers lifecycle callbacks that count started activities. That count answers
 * isAppInForeground, which the notifier uses to choose between a notification and an alert alone.
 * Each activity start clears the notifier's notification. The app sets the profile provider and
 * chat policy, which other code reads; getNotifier returns null until init has run.
 */
package com.jalrevo.easeui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

import java.util.List;

/**
 * Entry of the chat UI library: starts the chat SDK, holds the notifier, the app's user profile
 * provider and chat settings, and knows whether one of the app's screens is showing.
 */
public class EaseManager {
    /**
     * Created on first getInstance.
     */
    private static EaseManager instance;

    private Context appContext;
    private EaseNotifier notifier;
    private UserProfileProvider userProfileProvider;
    private ChatPolicy chatPolicy;
    private final AvatarStyle avatarStyle = new AvatarStyle();
    /**
     * Started activities minus stopped ones, counted by ForegroundTracker.
     */
    private int startedActivities;

    private EaseManager() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized EaseManager getInstance() {
        if (instance == null) {
            instance = new EaseManager();
        }
        return instance;
    }

    /**
     * Starts the chat SDK once per application; true when it is ready.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        Context application = context.getApplicationContext();
        // A repeat call with the same application context returns true without initialising the
        // SDK again or registering the listeners twice.
        if (application == appContext) {
            return true;
        }
        appContext = application;
        // A new application context starts counting from zero.
        startedActivities = 0;
        EMClient.getInstance().init(appContext, options);
        // Created after the SDK is initialised; before the first init the notifier is null.
        notifier = new EaseNotifier(appContext);
        EMClient.getInstance().chatManager().addMessageListener(new MentionListener());
        // Only an Application delivers lifecycle callbacks; otherwise the count stays 0 and
        // isAppInForeground is false.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new ForegroundTracker());
        }
        return true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public void setUserProfileProvider(UserProfileProvider userProfileProvider) {
        this.userProfileProvider = userProfileProvider;
    }

    public UserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }

    public void setChatPolicy(ChatPolicy chatPolicy) {
        this.chatPolicy = chatPolicy;
    }

    public ChatPolicy getChatPolicy() {
        return chatPolicy;
    }

    public AvatarStyle getAvatarStyle() {
        return avatarStyle;
    }

    /** One of the app's activities is started (visible). */
    public boolean isAppInForeground() {
        // When activity A opens B, B starts before A stops, so the count goes 1, 2, 1 and never
        // reads 0 in between.
        return startedActivities > 0;
    }

    private class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            // Coming back to any screen clears the notification and its sender and message counts.
            notifier.reset();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Remembers the groups where a received message mentions the current user. */
    private static class MentionListener implements EMMessageListener {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The helper keeps only group messages that mention the current user.
            EaseMessageHelper.getInstance().recordMentions(messages);
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    }
}
