/*
 * Renders EMConversation items in a multitype RecyclerView list. onCreateViewHolder inflates a
 * swipeable row with a delete button. onBindViewHolder first sets avatar, name and mention badge
 * by conversation type (group, chat room or single chat) and applies the shared avatar style. It
 * then sets the unread count, last-message digest, time and failed-send marker, and installs the
 * row and delete click listeners. The static onConversationClick opens the chat screen with a
 * numeric chat type. onItemClick closes the swipe menu and reports the conversation id to the
 * StringCallback given at construction.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.peldelor.awesomekeyboard.view.EmojiconTextView;
import com.peldelor.geetionlib.util.ToastUtils;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.uikit.swipemenu.SwipeMenuLayout;
import com.jalrevo.easeui.AvatarStyle;
import com.jalrevo.easeui.EaseManager;
import com.jalrevo.easeui.EaseMessageHelper;
import com.jalrevo.easeui.utils.AvatarLoader;
import com.jalrevo.easeui.utils.MessageDigestUtil;
import com.jalrevo.easeui.weight.EaseImageView;
import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;

import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class ConversationViewBinder extends ItemViewBinder<EMConversation, ConversationViewBinder.ViewHolder> {
    /**
     * Receives the conversation id through onItemClick. It may be null, in which case the click
     * only closes the menu.
     */
    StringCallback listener;

    public ConversationViewBinder(StringCallback listener) {
        this.listener = listener;
    }

    static void onConversationClick(@NonNull EMConversation conversation, View view) {
        String userName = conversation.conversationId();
        // A conversation whose id equals the logged-in user is refused with a toast instead of
        // opening a chat.
        if (userName.equals(EMClient.getInstance().getCurrentUser())) {
            ToastUtils.show(OAApplication.getAppContext(), "不能和自己聊天");
        } else {
            // chat type: 1 single, 2 group, 3 chat room
            int chatType;
            // ChatRoom is only tested inside the isGroup branch, so any conversation that is not
            // isGroup gets 1 whatever its type.
            if (conversation.isGroup()) {
                if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                    chatType = 3;
                } else {
                    chatType = 2;
                }
            } else {
                chatType = 1;
            }
            UIHelper.openChat(userName, chatType);
        }
    }

    static void onItemClick(@NonNull ConversationViewBinder binder, ViewHolder holder, String conversationId,
            View view) {
        // The menu is closed whether or not a listener is set.
        holder.swipeMenuLayout.close();

        if (binder.listener != null) {
            binder.listener.onResult(conversationId);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_conversation_with_delete, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EMConversation conversation) {
        String username = conversation.conversationId();
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            String groupId = conversation.conversationId();
            // Only group chats can show the mention badge. The other branches hide it explicitly
            // because holders are reused between rows.
            if (EaseMessageHelper.getInstance().hasMention(groupId)) {
                holder.mentioned.setVisibility(View.VISIBLE);
            } else {
                holder.mentioned.setVisibility(View.GONE);
            }
            holder.avatar.setImageResource(R.drawable.ease_group_icon);
            // Falls back to the raw id as the name when the group is not known locally.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
            holder.name.setText(group != null ? group.getGroupName() : username);
        } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
            //it is chatroom
            holder.avatar.setImageResource(2130837654);
            EMChatRoom chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(username);
            holder.name.setText(chatRoom != null && !TextUtils.isEmpty(chatRoom.getName())
                    ? chatRoom.getName() : username);

            holder.mentioned.setVisibility(View.GONE);
        } else {
            Logger.d("开始时间：" + System.currentTimeMillis());
            // Single chats look up the contact record by user name. The two log lines time this
            // lookup, which runs during binding.
            ContactRecord user = DaoSessionHolder.getInstance().findByKey(username);
            Logger.d("结束时间：" + System.currentTimeMillis());
            // Without a contact record a null model is passed, so no remote avatar is fetched. The
            // ALL strategy caches both source and result on disk.
            Glide.with(holder.itemView.getContext())
                    .load(user == null ? null : user.getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.easeui_default_avatar_selector)
                    .into(holder.avatar);

            // The name falls back to the user name when the contact is unknown.
            AvatarLoader.loadName(user == null ? username : user.getName(), holder.name);

            holder.mentioned.setVisibility(View.GONE);
        }
        AvatarStyle avatarStyle = EaseManager.getInstance().getAvatarStyle();
        // The style applies only when one is configured and the avatar view is an EaseImageView.
        // Each attribute left at 0 counts as unset and keeps the view's own value.
        if (avatarStyle != null && holder.avatar instanceof EaseImageView) {
            EaseImageView view = (EaseImageView) holder.avatar;

            if (avatarStyle.getShapeType() != 0)
                view.setShapeType(avatarStyle.getShapeType());

            if (avatarStyle.getBorderWidth() != 0)
                view.setBorderWidth(avatarStyle.getBorderWidth());

            if (avatarStyle.getBorderColor() != 0)
                view.setBorderColor(avatarStyle.getBorderColor());

            if (avatarStyle.getRadius() != 0)
                view.setRadius(avatarStyle.getRadius());
        }

        if (conversation.getUnreadMsgCount() > 0) {
            // show unread message count
            holder.unreadMsgNumber.setText(String.valueOf(conversation.getUnreadMsgCount()));
            holder.unreadMsgNumber.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the row layout.
            holder.unreadMsgNumber.setVisibility(View.INVISIBLE);
        }

        // Message text, time and failure marker are filled only when the conversation has at least
        // one message.
        if (conversation.getAllMsgCount() != 0) {
            // show the content of latest message
            EMMessage lastMessage = conversation.getLastMessage();
            if (lastMessage != null)
                holder.message.setEmojiText(MessageDigestUtil.getMessageDigest(lastMessage, holder.itemView.getContext()));

            // The time comes from the last message's timestamp in milliseconds, formatted by the
            // chat SDK's DateUtils.
            holder.time.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));

            // The failure marker shows only for outgoing messages whose send failed.
            if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                holder.msgState.setVisibility(View.VISIBLE);
            } else {
                holder.msgState.setVisibility(View.GONE);
            }

        }

        // Listeners are reattached on every bind, so a reused holder acts on its current
        // conversation. The delete button carries this binder, the holder and the id.
        holder.relativeLayout.setOnClickListener(OpenChatClickListener.create(conversation));
        holder.btnDelete.setOnClickListener(ConversationItemClickListener.create(this, holder, username));
    }

    /**
     * Holds one row's widgets; ButterKnife fills the annotated fields during construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.unread_msg_number)
        TextView unreadMsgNumber;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.msg_state)
        ImageView msgState;
        @BindView(R.id.mentioned)
        TextView mentioned;
        @BindView(R.id.message)
        EmojiconTextView message;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
