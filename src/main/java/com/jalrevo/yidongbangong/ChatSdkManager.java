/*
 * Sets up the chat SDK through a single shared instance. init builds the client settings model and
 * initialises EaseUI. Only if that succeeds does it turn on SDK debug mode and register the
 * connection and message listeners, the incoming call receiver, and the EaseUI profile, policy and
 * notification callbacks. Each registered helper keeps a reference back to this manager. logout
 * goes straight to the SDK, with the caller's callback wrapped in a delegate that also holds this
 * manager.
 */
package com.jalrevo.yidongbangong;

import android.content.IntentFilter;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jalrevo.easeui.EaseManager;
import com.jalrevo.easeui.EaseUser;
import com.jalrevo.easeui.activity.CallReceiver;

public class ChatSdkManager {

    private static ChatSdkManager instance = null;
    private CallReceiver callReceiver;
    EMClientModel clientModel = null;

    private ChatSdkManager() { }

    public static ChatSdkManager getInstance() {
        // Creation and lookup happen under one class lock, so concurrent first calls all get the
        // same instance.
        synchronized (ChatSdkManager.class) {
            if (instance == null) {
                instance = new ChatSdkManager();
            }
            return instance;
        }
    }

    private void registerChatListeners() {
        EMClient.getInstance().addConnectionListener(new ConnectionListener(this));
        EMClient.getInstance().chatManager().addMessageListener(new ChatMessageListener(this));
    }

    private void registerCallReceiver() {
        // The receiver object is created once and reused. It is registered on the application
        // context for the SDK's incoming-call broadcast action.
        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        if (callReceiver == null) {
            callReceiver = new CallReceiver();
        }
        //register incoming call receiver
        OAApplication.getAppContext().registerReceiver(callReceiver, callFilter);
    }

    private void registerEaseCallbacks() {
        EaseManager.getInstance().setUserProfileProvider(EaseUserProviderImpl.create(this));
        EaseManager.getInstance().setChatPolicy(new ChatPolicyImpl(this));
        EaseManager.getInstance().getNotifier().setMessageFormatter(new ChatMessageFormatter(this));
    }

    final EaseUser findUser(String userId) {
        return null;
    }

    private void initExtras() {
    }

    /**
     * logout
     *
     * @param unbindDeviceToken whether to unbind the device token
     * @param callback         callback
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        Log.d("EMGcmListenerService", "logout: " + unbindDeviceToken);
        // The caller's callback is not passed to the SDK directly; CallbackDelegate receives the
        // SDK's result together with this manager.
        EMClient.getInstance().logout(unbindDeviceToken, new CallbackDelegate(this, callback));
    }

    public void init() {
        // Assigned before EaseUI setup and callback registration, because ChatPolicyImpl reads
        // clientModel on every call.
        clientModel = new EMClientModel(OAApplication.getAppContext());
        if (EaseManager.getInstance().init(OAApplication.getAppContext(), null)) {
            EMClient.getInstance().setDebugMode(true);
            registerChatListeners();
            registerCallReceiver();
            registerEaseCallbacks();
            initExtras();
        }
    }

    public EMClientModel getClientModel() {
        return clientModel;
    }

    public boolean wasLoggedInBefore() {
        return EMClient.getInstance().isLoggedInBefore();
    }

}
