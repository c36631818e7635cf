/*
 * A RelativeLayout that shows one chat conversation in a RecyclerView inside a SwipeRefreshLayout.
 * XML attributes build a row config shared by all rows. setConversation then loads the
 * conversation and registers every row binder with a MultiTypeAdapter over the messages list.
 * ChatTypeResolver picks the binder for each message. Reloads and scrolls are queued as handler
 * what codes that onMessage acts on, so callers can queue and merge them. setRowListener must come
 * before setConversation, because the binders receive the listener when they are built.
 */
package com.jalrevo.easeui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.jalrevo.easeui.R;
import com.jalrevo.easeui.utils.MessageDigestUtil;
import com.jalrevo.easeui.chatrow.ChatRowConfig;
import com.jalrevo.easeui.chatrow.ChatRowConfigBuilder;
import com.jalrevo.easeui.chatrow.ChatRowListener;
import com.jalrevo.easeui.chatrow.CustomTextRow;
import com.jalrevo.easeui.chatrow.ReceivedCallPresenter;
import com.jalrevo.easeui.chatrow.ReceivedExpressionPresenter;
import com.jalrevo.easeui.chatrow.ReceivedFileRow;
import com.jalrevo.easeui.chatrow.ReceivedImageAdapter;
import com.jalrevo.easeui.chatrow.ReceivedLocationRow;
import com.jalrevo.easeui.chatrow.ReceivedPersonCardRow;
import com.jalrevo.easeui.chatrow.ReceivedTextRow;
import com.jalrevo.easeui.chatrow.ReceivedVideoRow;
import com.jalrevo.easeui.chatrow.ReceivedVoiceRow;
import com.jalrevo.easeui.chatrow.SentCallRow;
import com.jalrevo.easeui.chatrow.SentExpressionPresenter;
import com.jalrevo.easeui.chatrow.SentFileRow;
import com.jalrevo.easeui.chatrow.SentImageAdapter;
import com.jalrevo.easeui.chatrow.SentLocationRow;
import com.jalrevo.easeui.chatrow.SentPersonCardRow;
import com.jalrevo.easeui.chatrow.SentTextRow;
import com.jalrevo.easeui.chatrow.SentVideoRow;
import com.jalrevo.easeui.chatrow.SentVoicePresenter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.OneToManyFlow;

public class EaseChatMessageList extends RelativeLayout {

	/**
	 * Handler what codes acted on in onMessage; MSG_SCROLL_TO carries its target position in arg1.
	 */
	static final int MSG_REFRESH = 0;
	static final int MSG_SCROLL_BOTTOM = 1;
	static final int MSG_SCROLL_TO = 2;
	private String username;
	private int chatType;
    private EMConversation conversation;
    private RecyclerView recyclerView;
	private ChatRowConfig rowConfig;
	private ChatRowListener rowListener;
	private MessageHandler handler;
	private MultiTypeAdapter multiAdapter;
	/**
	 * The adapter is built over this list, so the list is refilled in place and never replaced.
	 */
	private List<EMMessage> messages = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;



    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews();

    }

    /**
     * Without attrs, rowConfig is built with the same defaults as an empty layout.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            ChatRowConfigBuilder defaultBuilder = new ChatRowConfigBuilder();
            defaultBuilder.setShowTimestamp(true);
            defaultBuilder.setShowAvatar(false);
            rowConfig = defaultBuilder.build();
            return;
        }
        // The TypedArray must be recycled once every value is read, as done at the end.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseChatMessageList);

        ChatRowConfigBuilder msgListConfigBuilder = new ChatRowConfigBuilder();
        boolean showUserName = ta.getBoolean(R.styleable.EaseChatMessageList_msgListShowUserNick, true);
        boolean showAvatar = ta.getBoolean(R.styleable.EaseChatMessageList_msgListShowUserAvatar, false);
        Drawable myBubbleBg = ta.getDrawable(R.styleable.EaseChatMessageList_msgListMyBubbleBackground);
        Drawable otherBubbleBg = ta.getDrawable(R.styleable.EaseChatMessageList_msgListOtherBubbleBackground);

        msgListConfigBuilder.setShowTimestamp(showUserName);
        msgListConfigBuilder.setShowAvatar(showAvatar);
        msgListConfigBuilder.setLeftBackground(otherBubbleBg);
        msgListConfigBuilder.setRightBackground(myBubbleBg);

        rowConfig = msgListConfigBuilder.build();

        ta.recycle();
    }

    private void initViews() {
        // The layout is inflated into this view and must contain the recyclerView and
        // swipeRefreshLayout ids looked up next.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_message_list, this);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
		handler = new MessageHandler(this);
    }

	public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    /**
     * Queues a full reload once an adapter exists. Unlike requestRefresh, it does not check for a
     * reload that is already pending.
     */
    public void postRefresh(int position){
        if (multiAdapter != null){
        	handler.sendMessage(handler.obtainMessage(MSG_REFRESH));
		}
    }

    /**
     * Acts on the what codes this class queues. MSG_REFRESH needs setConversation to have run
     * first, since it reads both conversation and multiAdapter.
     */
    public void onMessage(Message msg){
        switch (msg.what){
			case MSG_REFRESH:
                // Calling clear and then addAll keeps the list instance the adapter holds.
                messages.clear();
                messages.addAll(conversation.getAllMessages());
                conversation.markAllMessagesAsRead();
				multiAdapter.notifyDataSetChanged();
                break;
			case MSG_SCROLL_BOTTOM:
				// An empty list is skipped because index -1 is not a position; with 5 messages the
				// scroll targets index 4.
				if (messages.size() > 0){
                    recyclerView.smoothScrollToPosition(messages.size() - 1);
				}
				break;
			case MSG_SCROLL_TO:
                int position = msg.arg1;
                recyclerView.smoothScrollToPosition(position);
                break;
        }
    }

    /**
     * Only binders built by a later setConversation receive this listener.
     */
    public void setRowListener(ChatRowListener rowListener) {
        this.rowListener = rowListener;
    }

    /**
     * Each call builds a new adapter and new binders over the same messages list. The true flag
     * creates the conversation if it does not exist yet.
     */
    public void setConversation(String username, int chatType){

		this.chatType = chatType;
		this.username = username;
        conversation = EMClient.getInstance().chatManager().getConversation(username, MessageDigestUtil.getConversationType(chatType), true);

        multiAdapter = new MultiTypeAdapter(messages);
        OneToManyFlow typeBuilder = multiAdapter.register(EMMessage.class);
        // Every class ChatTypeResolver can return must appear here, so adding a row type means
        // changing both places.
        typeBuilder.to(
                new ReceivedExpressionPresenter(rowConfig, rowListener),
                new ReceivedFileRow(rowConfig, rowListener),
				new ReceivedImageAdapter(rowConfig, rowListener),
				new ReceivedLocationRow(rowConfig, rowListener),
				new ReceivedTextRow(rowConfig, rowListener),
				new ReceivedVideoRow(rowConfig, rowListener),
				new ReceivedVoiceRow(rowConfig, rowListener),
                new ReceivedPersonCardRow(rowConfig, rowListener),

                new SentExpressionPresenter(rowConfig, rowListener),
                new SentFileRow(rowConfig, rowListener),
				new SentImageAdapter(rowConfig, rowListener),
				new SentLocationRow(rowConfig, rowListener),
				new SentTextRow(rowConfig, rowListener),
				new SentVideoRow(rowConfig, rowListener),
				new SentVoicePresenter(rowConfig, rowListener),
                new SentPersonCardRow(rowConfig, rowListener),

                new ReceivedCallPresenter(rowConfig, rowListener),
				new SentCallRow(rowConfig, rowListener),
                new CustomTextRow(rowConfig, rowListener)
        ).withClassLinker(ChatTypeResolver.getInstance());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiAdapter);

        // Queues the first load and the scroll to the bottom.
        scheduleScroll();
	}

	/**
	 * Changes the config object each binder was given; nothing here rebinds the rows already
	 * shown.
	 */
	public void setShowAvatar(boolean isShow){
        rowConfig.setShowAvatar(isShow);
	}

	public SwipeRefreshLayout getSwipeRefreshLayout(){
        return swipeRefreshLayout;
    }

    /**
     * Skips the request while a reload is already queued, so a burst of requests collapses into
     * one.
     */
    public void requestRefresh(){
        if (multiAdapter != null && !handler.hasMessages(MSG_REFRESH)){
            handler.sendEmptyMessage(MSG_REFRESH);
        }
    }

	/**
	 * Drops any pending reload or scroll, then queues both with the same 100 ms delay. The handler
	 * runs them in the order they were sent, so the list is reloaded before the scroll reads its
	 * size. Repeated calls within 100 ms push the work back instead of stacking it.
	 */
	public void scheduleScroll(){
		if (multiAdapter != null){
			handler.removeMessages(MSG_REFRESH);
			handler.removeMessages(MSG_SCROLL_BOTTOM);
			handler.sendEmptyMessageDelayed(MSG_REFRESH, 100);
            handler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, 100);
		}
	}


}
