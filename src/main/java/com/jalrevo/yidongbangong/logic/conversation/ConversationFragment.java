/*
 * Shows the user's conversations in a list and keeps a connection banner above it. The presenter
 * loads data and calls showConversations, which refills the one conversations list that the
 * MultiTypeAdapter wraps. An EMClient connection listener lives from onActivityCreated to
 * onDestroy and posts banner updates to the UI thread. The loading flag, set by showLoading and
 * cleared by hideLoading, stops reloads from overlapping. A delete request arrives through
 * onResult and reaches the presenter.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.log.Logger;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerConversationComponent;
import com.jalrevo.yidongbangong.di.factory.ConversationModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ConversationFragment extends BaseFragment<ConversationPresenter> implements ConversationView, StringCallback {

    /**
     * 已有会话
     */
    protected List<EMConversation> conversations = new ArrayList<>();
    @BindView(R.id.frameState)
    FrameLayout frameState;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    TextView stateText;
    ImageView stateIcon;
    boolean stateVisible;
    private MultiTypeAdapter adapter;
    private boolean loading;
    private EMConnectionListener connectionListener = new ConnectionListener(this);

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflated with no parent and then added to frameState, so the findViewById calls below
        // search inside the added view.
        View view = View.inflate(getActivity(), R.layout.view_connection_state, null);
        frameState.addView(view);// 添加状态栏
        stateText = (TextView) frameState.findViewById(R.id.text);
        stateIcon = (ImageView) frameState.findViewById(R.id.icon);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps this exact list; showConversations changes it in place so the adapter
        // sees the new rows.
        adapter = new MultiTypeAdapter(conversations);
        // Each EMConversation row is drawn by ConversationViewBinder, which receives this
        // fragment, also the StringCallback whose onResult deletes by chat id.
        adapter.register(EMConversation.class, new ConversationViewBinder(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        super.setupComponent(geetionComponent);
        // Builds the conversation component on top of the shared GeetionComponent, after super has
        // set up the base, and injects this fragment into it.
        DaggerConversationComponent.conversationComponentBuilder().initialize(geetionComponent).conversationModule(new ConversationModule(this)).build().inject(this);
    }

    @Override
    public void showConversations(Object value) {
        Logger.logValue("HEHE", value);
        conversations.clear();
        // Raw cast: a value that is not a Collection throws ClassCastException, null throws
        // NullPointerException, and element types are not checked.
        conversations.addAll((Collection) value);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConversationDeleted() {
        // Skips the reload while a load is in progress, so repeated deletes or resumes start at
        // most one load at a time.
        if (!loading) {
            presenter.loadConversations();
        }
    }

    @Override
    public void showMessage(int code, String message) {

    }

    @Override
    public void onResult(String chatId) {
        presenter.deleteConversation2(chatId);
    }

    @Override
    public void showConnectionStatus(boolean isConnected, String connectWString) {
        // Can be called off the UI thread, so the update is posted there; once the fragment is
        // detached getActivity is null and the update is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(ConnectionStatusRunnable.create(this, isConnected, connectWString));
        }
    }

    static void applyConnectionStatus(ConversationFragment fragment, boolean isConnected, String connectWString) {
        // Runs on the UI thread via ConnectionStatusRunnable. The banner is shown when isConnected
        // is true and hidden otherwise, and stateVisible records that for onResume.
        fragment.stateVisible = isConnected;
        fragment.frameState.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        fragment.stateText.setText(connectWString);
    }

    @Override
    public void showLoading() {
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
    }

    /**********************与连接相关的方法**********************/

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same listener instance is removed in onDestroy, so register and remove stay paired
        // over the fragment's life.
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume only while the banner is hidden, going through
        // onConversationDeleted so the loading guard still applies.
        if (!stateVisible) {
            onConversationDeleted();
        }
    }


}
