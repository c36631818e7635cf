// Stand-in for the Hyphenate chat SDK (not served anywhere): the SDK's entry point. An in-process
// chat client of the chat server stand-in (EMServerStandIn): login state kept in the preferences
// of the init context, conversations in memory, and the SDK's background thread for login,
// logout, sending and receiving.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final String USER = "user";

    final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "EMClient");
        thread.setDaemon(true);
        return thread;
    });
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options;
    private EMChatConfigPrivate config;
    private EMChatManager chatManager;
    private EMGroupManager groupManager;
    private EMChatRoomManager chatroomManager;
    private EMCallManager callManager;
    private volatile boolean connected;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK as an app start does: empty memory, and a user logged in before is
     * connected again.
     */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options == null ? new EMOptions() : options;
        config = new EMChatConfigPrivate(this.options);
        chatManager = new EMChatManager(this);
        groupManager = new EMGroupManager(this);
        chatroomManager = new EMChatRoomManager();
        callManager = new EMCallManager(this);
        connectionListeners.clear();
        connected = isLoggedInBefore();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("em_client", Context.MODE_PRIVATE);
    }

    public void setDebugMode(boolean debugMode) {
        EMLog.debugMode = debugMode;
    }

    /**
     * Logs in on the background thread. The chat server checks the account; a user already
     * logged in must log out first. Then the messages the server kept for the user arrive.
     */
    public void login(final String username, final String password, final EMCallBack callback) {
        worker.execute(() -> {
            try {
                if (isLoggedInBefore()) {
                    throw new HyphenateException(EMError.USER_ALREADY_LOGIN, "already logged in");
                }
                EMServerStandIn.checkLogin(username, password);
            } catch (HyphenateException e) {
                callback.onError(e.getErrorCode(), e.getMessage());
                return;
            }
            prefs().edit().putString(USER, username).apply();
            connected = true;
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
            for (EMMessage message : EMServerStandIn.keptFor(username)) {
                chatManager.receive(message);
            }
            EMPushHelper push = EMPushHelper.getInstance();
            push.onInit();
            if (push.checkAvailablePushService()) {
                push.sendDeviceTokenToServer();
            }
            callback.onSuccess();
        });
    }

    /**
     * Logs out now; unbindToken also unbinds the push token on the chat server. Returns an
     * EMError code: on failure the user stays logged in.
     */
    public int logout(boolean unbindToken) {
        try {
            EMPushHelper.getInstance().onDestroy(unbindToken);
        } catch (HyphenateException e) {
            return e.getErrorCode();
        }
        prefs().edit().remove(USER).apply();
        connected = false;
        return EMError.EM_NO_ERROR;
    }

    public void logout(final boolean unbindToken, final EMCallBack callback) {
        worker.execute(() -> {
            int error = logout(unbindToken);
            if (error == EMError.EM_NO_ERROR) {
                callback.onSuccess();
            } else {
                callback.onError(error, "logout failed");
            }
        });
    }

    /** The connection to the chat server drops (with an EMError code) or comes back. */
    void connectionChanged(final boolean up, final int error) {
        worker.execute(() -> {
            connected = up && isLoggedInBefore();
            for (EMConnectionListener listener : connectionListeners) {
                if (connected) {
                    listener.onConnected();
                } else {
                    listener.onDisconnected(error);
                }
            }
        });
    }

    /** True from a login until the logout, across restarts of the app. */
    public boolean isLoggedInBefore() {
        return getCurrentUser() != null;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return prefs().getString(USER, null);
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    EMChatConfigPrivate getChatConfigPrivate() {
        return config;
    }

    /**
     * On a device the SDK keeps its connection in a service and a scheduled job; here the
     * connection lives in process, so there is no service to start or stop and no job to cancel.
     */
    void doStartService() {
    }

    void doStopService() {
    }

    void cancelJob() {
    }
}
