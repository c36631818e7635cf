package com.jalrevo.yidongbangong.logic.conversation;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.peldelor.geetionlib.util.ToastUtils;
import com.peldelor.geetionlib.vender.log.Logger;
import com.jalrevo.easeui.utils.AvatarLoader;
import com.jalrevo.easeui.utils.MessageDigestUtil;
import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;

import java.util.Date;

/**
 * @deprecated
 */

@Deprecated
public class Conversation1ViewBinder extends me.drakeet.multitype.ItemViewBinder<ConversationInfo, Conversation1ViewBinder$ViewHolder> {

    /**
     * Receives delete taps; while it is null, taps on the delete button do nothing.
     */
    ItemActionListener listener;

    /**
     * Creates the row holder through createItemHolder, so overriding that method changes the row
     * layout.
     */
    @NonNull
    @Override
    protected Conversation1ViewBinder$ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createItemHolder(inflater, parent);
    }

    @NonNull
    protected Conversation1ViewBinder$ViewHolder createItemHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // applies its layout params.
        View itemView = inflater.inflate(R.layout.item_conversation_with_delete, parent, false);
        return new Conversation1ViewBinder$ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull Conversation1ViewBinder$ViewHolder holder, @NonNull ConversationInfo item) {
        final EMConversation conversation = item.getConversation();
        final String userName = conversation.conversationId();

        // The timestamps before and after the contact lookup log its cost for each bound row.
        Logger.log("开始时间：" + System.currentTimeMillis());

        ContactRecord sessionRecord = DaoSessionHolder.getInstance().findByKey(userName);
        Logger.log("结束时间：" + System.currentTimeMillis());
        // With no contact record, Glide is given null and the placeholder portrait stays.
        Glide.with(holder.itemView.getContext())
                .load(sessionRecord == null ? null : sessionRecord.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.easeui_default_avatar_selector)
                .into(holder.avatar);

        // The name falls back to the username when the nickname is empty, and to the conversation
        // id when no record exists.
        String name;
        if (sessionRecord == null) {
            name = userName;
        } else if (TextUtils.isEmpty(sessionRecord.getNickname())) {
            name = sessionRecord.getUsername();
        } else {
            name = sessionRecord.getNickname();
        }
        AvatarLoader.load(name, holder.name);
        holder.mentioned.setVisibility(View.GONE);
        if (conversation.getUnreadMsgCount() > 0) {
            // show unread message count
            holder.unreadMsgNumber.setText(String.valueOf(conversation.getUnreadMsgCount()));
            holder.unreadMsgNumber.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space so the row layout does not shift.
            holder.unreadMsgNumber.setVisibility(View.INVISIBLE);
        }

        if (conversation.getAllMsgCount() != 0) {
            // show the content of latest message
            EMMessage lastMessage = conversation.getMessage(item.getUsername(), true);
            if(lastMessage != null) {
                holder.message.setEmojiText(MessageDigestUtil.getDigest(lastMessage, holder.itemView.getContext()));
                holder.time.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
                // The marker shows only for outgoing messages whose status is FAIL.
                if (lastMessage.direct() == EMMessage.Direct.SEND
                        && lastMessage.status() == EMMessage.Status.FAIL) {
                    holder.msgState.setVisibility(View.VISIBLE);
                } else {
                    holder.msgState.setVisibility(View.GONE);
                }
            }
        }

        // Opens the chat by conversation id, but refuses when that id is the current user's own.
        holder.relativeLayout.setOnClickListener(ConversationClickListener.create(conversation));
        // Reports the conversation id captured at bind time to the listener.
        holder.btnDelete.setOnClickListener(DeleteClickListener.create(this, userName));

    }

    static void onConversationClick(EMConversation conversation, View view) {
        String chatId = conversation.conversationId();
        if (chatId.equals(EMClient.getInstance().getCurrentUser())) {
            ToastUtils.show(OAApplication.getAppContext(), "不能和自己聊天");
            return;
        }
        UIHelper.openChat(chatId, 1);
    }

    static void onDeleteClick(Conversation1ViewBinder binder, String userName, View view) {
        if (binder.listener != null) {
            binder.listener.onDelete(userName);
        }
    }
}
