/*
 * Shows the general settings screen with a title and a back icon. Tapping the clear-chat-history
 * row opens a ButtonDialog that asks whether to clear all chat history.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.dialog.ButtonDialog;

public class CommonFragment extends BaseFragment{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    private void initViews() {

        title.setText("通用");
        ivLeft.setOnClickListener(new CommonFragmentBackClickListener(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    /**
     * onClick1 handles only the clear-history id, and the switch ignores any other id.
     */
    @OnClick({R.id.clear_chat_history})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.clear_chat_history:
                final ButtonDialog dialog = new ButtonDialog(getActivity());
                // Both this fragment and the dialog go to ClearChatHistoryClickListener, so what
                // happens on confirmation is decided there. The null arguments are passed straight
                // to ButtonDialog.
                dialog.showDialog(null, "是否清除所有聊天记录？", null, null, new ClearChatHistoryClickListener(this,dialog));
                break;
        }
    }
}
