/*
 * Turns chat-server connection callbacks into UI actions for the conversation screen. On connect
 * it asks the fragment's presenter to hide the connection status. On disconnect, three
 * account-level errors reopen the main screen with a Bundle flag naming the reason. Any other
 * error asks the presenter to show a status message.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.os.Bundle;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.util.NetUtils;
import com.peldelor.geetionlib.vender.log.Logger;
import com.jalrevo.yidongbangong.UIHelper;

/**
 * 环信消息连接状态监听
 */
class ConnectionListener implements EMConnectionListener {

    /**
     * Read on every callback for both the presenter and the host activity.
     */
    final ConversationFragment fragment;

    ConnectionListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
        fragment.presenter.notifyConnectionStatus(false, null);
    }

    @Override
    public void onDisconnected(int error) {
        // Each account-level case sets exactly one boolean key, so the main screen can tell
        // removal, another-device login and restriction apart.
        if (error == EMError.USER_REMOVED) {
            Logger.d("账号已被移除");
            Bundle bundle = new Bundle();
            bundle.putBoolean("account_removed", true);
            UIHelper.openMain(bundle);
        } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            Logger.d("账号已在其他设备登录");
            Bundle bundle = new Bundle();
            bundle.putBoolean("conflict", true);
            UIHelper.openMain(bundle);
        } else if (error == EMError.SERVER_SERVICE_RESTRICTED) {
            Logger.d("聊天服务受限");
            Bundle bundle = new Bundle();
            bundle.putBoolean("user_forbidden", true);
            UIHelper.openMain(bundle);
        } else {
            // Other errors are split by network state: with a network the server is unreachable,
            // without one the device is offline. Both keep the status visible.
            if (NetUtils.hasNetwork(fragment.getActivity())) {
                Logger.d("无法连接聊天服务器");
                fragment.presenter.notifyConnectionStatus(true, "无法连接聊天服务器");
            } else {
                Logger.d("当前网络不可用");
                fragment.presenter.notifyConnectionStatus(true, "当前网络不可用");
            }
        }
    }
}
