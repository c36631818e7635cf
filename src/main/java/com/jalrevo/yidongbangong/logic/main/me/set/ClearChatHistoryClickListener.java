/*
 * Handles the two buttons of the clear-chat-history confirmation dialog. Either button dismisses
 * the dialog. Only the ok button also starts ClearConversationsTask on ThreadPool, so clearing
 * happens off the UI thread.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.view.View;
import android.view.View.OnClickListener;

import com.peldelor.geetionlib.base.ThreadPool;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.dialog.ButtonDialog;

/**
 * 按钮监听事件
 */
class ClearChatHistoryClickListener implements OnClickListener {
    final CommonFragment fragment;
    final ButtonDialog dialog;

    ClearChatHistoryClickListener(CommonFragment fragment, ButtonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Clicks from a view with any other id do nothing, and the dialog stays open.
        switch (view.getId()) {
            case R.id.cancel:
                dialog.dismissDialog();
                break;
            case R.id.ok:
                dialog.dismissDialog();
                //清除所有会话消息
                ThreadPool.execute(new ClearConversationsTask(this));
                break;
        }
    }
}
