/*
 * Bridges the chat SDK's login callback to an RxJava emitter. Success and failure both become one
 * BaseEntity item followed by completion, so subscribers never see onError from the chat login.
 */
package com.jalrevo.yidongbangong.logic.login;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.peldelor.geetionlib.vender.log.Logger;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.ObservableEmitter;

class ChatLoginCallback implements EMCallBack {

    final LoginModelImpl loginModel;
    final ObservableEmitter emitter;

     ChatLoginCallback(LoginModelImpl loginModel, ObservableEmitter emitter){
        this.loginModel = loginModel;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess() {
        // Loads all groups and conversations before success is emitted, so they are ready when
        // subscribers react.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();

        Logger.log("登录聊天服务器成功！");

        BaseEntity<String> returnBE = new BaseEntity<>();
        returnBE.setReturnCode("200");
        returnBE.setStatus(1);
        emitter.onNext(returnBE);
        emitter.onComplete();

    }

    @Override
    public void onError(int code, String error) {
        Logger.log("登录聊天服务器失败！");

        BaseEntity<String> returnBE = new BaseEntity<>();
        // A failure carries the SDK error code as both return code and status, with the error text
        // as message. For example, code 204 gives return code "204" and status 204.
        returnBE.setReturnCode(String.valueOf(code));
        returnBE.setStatus(code);
        returnBE.setMessage(error);

        emitter.onNext(returnBE);
        emitter.onComplete();
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
