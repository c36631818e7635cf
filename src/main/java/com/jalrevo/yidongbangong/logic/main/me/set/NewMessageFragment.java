/*
 * Shows the new-message notification settings, with sound and vibration toggles. afterInit loads
 * the toggles from the chat SDK's client model, and onCheckedChanged writes each change back to
 * it. Each change also reconfigures push notifications with both flags: the changed one comes from
 * the event and the other from its toggle's current state.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.jalrevo.jpush.PushManager;
import com.jalrevo.yidongbangong.ChatSdkManager;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;

public class NewMessageFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.voice)
    ToggleButton voice;
    @BindView(R.id.vibration)
    ToggleButton vibration;

    @Override
    public void initView(Bundle savedInstanceState) {
        title.setText("新消息通知");
        // The back icon's listener comes from NewMessageClickListener.createListener rather than
        // from the binding.
        ivLeft.setOnClickListener(NewMessageClickListener.createListener(this));
    }

    /**
     * Leaves the screen by handing off to the activity's back handling.
     */
    void onClick(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        // Any exception while reading the SDK settings is swallowed, so the toggles keep their
        // layout state.
        try {
            // setChecked notifies any attached OnCheckedChangeListener when the state really
            // changes.
            voice.setChecked(ChatSdkManager.getInstance().getClientModel().isPlayToneOn());
            vibration.setChecked(ChatSdkManager.getInstance().getClientModel().isVibrateOn());
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_message;
    }

    @OnCheckedChanged({R.id.voice, R.id.vibration})
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.voice:
                ChatSdkManager.getInstance().getClientModel().setPlayToneOn(isChecked);
                // The vibration toggle is read so push gets both flags. For example, turning sound
                // off while vibration is on configures (false, true).
                PushManager.getInstance().configureNotification(OAApplication.getAppContext(),isChecked,vibration.isChecked());
                break;
            case R.id.vibration:
                ChatSdkManager.getInstance().getClientModel().setVibrateOn(isChecked);
                // This mirrors the sound case, taking the sound flag from the voice toggle.
                PushManager.getInstance().configureNotification(OAApplication.getAppContext(),voice.isChecked(),isChecked);
                break;
        }
    }
}
