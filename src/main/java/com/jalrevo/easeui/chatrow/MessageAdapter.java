/*
 * Shared binding for chat message rows in a MultiType list. Each subclass supplies a layout, a
 * holder and its own content binding. onBindViewHolder fills the common parts first: timestamp,
 * sender name, avatar, delivery and read marks, configured styling and click listeners. It calls
 * bindContent last. Every holder view is null-checked, so a layout may leave any of them out.
 * Clicks on those views come back through methods here and go on to the ChatRowListener, which may
 * be null. Subclasses attach SDK status callbacks through bindStatusCallback or bindAckCallback,
 * and messageStatusUpdate runs a list refresh on the UI thread.
 */
package com.jalrevo.easeui.chatrow;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.jalrevo.easeui.AvatarStyle;
import com.jalrevo.easeui.EaseManager;
import com.jalrevo.easeui.R;
import com.jalrevo.easeui.weight.EaseImageView;

import java.util.Date;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class MessageAdapter<VH extends ChatRowHolder> extends me.drakeet.multitype.ItemViewBinder<EMMessage, VH> {
    /**
     * Row appearance settings. When null, the whole styling block in onBindViewHolder is skipped
     * and the layout's defaults stay.
     */
    private ChatRowConfig style;

    /**
     * Receiver of row clicks. When null, the click handlers here do nothing apart from their
     * return values.
     */
    ChatRowListener actionListener;

    public MessageAdapter(ChatRowConfig style, ChatRowListener actionListener) {
        this.style = style;
        this.actionListener = actionListener;
    }

    @LayoutRes
    abstract int getLayoutId();

    @NonNull
    protected VH createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        return createHolder(inflater.inflate(getLayoutId(), parent, false));
    }

    abstract VH createHolder(View view);

    @Override
    protected void onBindViewHolder(@NonNull VH holder, @NonNull EMMessage message) {
        // A timestamp shows on the first row and on any row whose time is not close enough to the
        // row above. A run of nearby messages therefore shares one header.
        if (holder.timestamp != null) {
            if (getPosition(holder) == 0) { // 第一条消息展示
                holder.timestamp.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                holder.timestamp.setVisibility(View.VISIBLE);
            } else {
                // Assumes the item just above is an EMMessage; any other item type there makes
                // this cast fail.
                EMMessage pMessage = (EMMessage) getAdapter().getItems().get(getPosition(holder) - 1);
                // A null previous item falls through to showing the timestamp.
                if (pMessage != null && DateUtils.isCloseEnough(message.getMsgTime(), pMessage.getMsgTime())) {
                    holder.timestamp.setVisibility(View.GONE);
                } else {
                    holder.timestamp.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                    holder.timestamp.setVisibility(View.VISIBLE);
                }
            }
        }

        // The message's name attribute is handed to AvatarLoader. It defaults to the current
        // user's id for sent messages and to the sender's id for received ones.
        if (holder.userIdText != null) {
            if (message.direct() == EMMessage.Direct.SEND) {
                Log.d("Name And Avatar ", "Name" + message.getStringAttribute("name",
                        EMClient.getInstance().getCurrentUser()) + "Avatar:" + message.getStringAttribute("image",
                        EMClient.getInstance().getCurrentUser()));
                com.jalrevo.easeui.utils.AvatarLoader.load(message.getStringAttribute("name",
                        EMClient.getInstance().getCurrentUser()), holder.userIdText);
            } else {
                Log.d("Name And Avatar ", "Name" + message.getStringAttribute("name",
                        message.getFrom()) + "Avatar:" + message.getStringAttribute("image",
                        message.getFrom()));
                com.jalrevo.easeui.utils.AvatarLoader.load(message.getStringAttribute("name",
                        message.getFrom()), holder.userIdText);
            }
        }

        //显示头像
        if (holder.avatar != null) {
            // A chatModel attribute of 1 forces the default avatar drawable. Otherwise the image
            // attribute is loaded, with the same id defaults as the name, and the default drawable
            // stands in while it loads.
            if (message.getIntAttribute("chatModel", 0) != 1) {
                if (message.direct() == EMMessage.Direct.SEND) {
                    Glide.with(holder.itemView.getContext()).load(message.getStringAttribute("image", EMClient.getInstance().getCurrentUser()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ease_default_avatar).into(holder.avatar);

                } else {
                    Glide.with(holder.itemView.getContext()).load(message.getStringAttribute("image", message.getFrom()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ease_default_avatar).into(holder.avatar);
                }
            } else {
               Glide.with(holder.itemView.getContext()).load(R.drawable.ease_default_avatar).into(holder.avatar);
            }
        }


        //显示消息送达
        if (holder.deliveredText != null) {
            // INVISIBLE rather than GONE keeps the row's layout from shifting when the mark
            // appears.
            if (message.isDelivered()) {
                holder.deliveredText.setVisibility(View.VISIBLE);
            } else {
                holder.deliveredText.setVisibility(View.INVISIBLE);
            }
        }

        //显示消息是否已读
        if (holder.ackText != null) {
            // Must stay after the delivery block, since a read message hides the delivered mark
            // set there. For example, a message that is both delivered and acked shows only the
            // read mark.
            if (message.isAcked()) {
                if (holder.deliveredText != null) {
                    holder.deliveredText.setVisibility(View.INVISIBLE);
                }
                holder.ackText.setVisibility(View.VISIBLE);
            } else {
                holder.ackText.setVisibility(View.INVISIBLE);
            }

        }

        if (style != null) {
            if (holder.avatar != null) {
                if (style.isShowAvatar()) {
                    holder.avatar.setVisibility(View.VISIBLE);
                    AvatarStyle avatarStyle = EaseManager.getInstance().getAvatarStyle();
                    if (avatarStyle != null && holder.avatar instanceof EaseImageView) {
                        EaseImageView easeImageView = (EaseImageView) holder.avatar;
                        // Only nonzero style values are applied, so a zero keeps whatever the
                        // image view already has. For example, a style with only a border width
                        // changes just the border.
                        if (avatarStyle.getShapeType() != 0) {
                            easeImageView.setShapeType(avatarStyle.getShapeType());
                        }
                        if (avatarStyle.getBorderWidth() != 0) {
                            easeImageView.setBorderWidth(avatarStyle.getBorderWidth());
                        }
                        if (avatarStyle.getBorderColor() != 0) {
                            easeImageView.setBorderColor(avatarStyle.getBorderColor());
                        }
                        if (avatarStyle.getRadius() != 0) {
                            easeImageView.setRadius(avatarStyle.getRadius());
                        }
                    }
                } else {
                    holder.avatar.setVisibility(View.GONE);
                }
            }
            if (holder.userIdText != null) {
                // Hidden when chatModel is 1, or when avatars are off and the message is not
                // received. For example, with avatars off a received message still shows the name
                // and a sent one hides it.
                if ((!style.isShowAvatar() && message.direct() != EMMessage.Direct.RECEIVE) || message.getIntAttribute("chatModel", 0) == 1) {
                    holder.userIdText.setVisibility(View.GONE);
                } else {
                    holder.userIdText.setVisibility(View.VISIBLE);
                }
            }
            //设置内容的气泡背景
            if (holder.bubble != null) {
                // A null drawable leaves the bubble's current background in place.
                if (message.direct() == EMMessage.Direct.SEND) {
                    if (style.getRightBackground() != null) {
                        holder.bubble.setBackgroundDrawable(style.getRightBackground());
                    }
                } else if (message.direct() == EMMessage.Direct.RECEIVE) {
                    if (style.getLeftBackground() != null) {
                        holder.bubble.setBackgroundDrawable(style.getLeftBackground());
                    }
                }
            }
        }

        //内容气泡点击监听
        if (holder.bubble != null) {
            // Listeners are set again on every bind so they capture this message rather than one
            // the holder showed before. onRetry runs after the listener, when one exists.
            holder.bubble.setOnClickListener(BubbleClickListener.create(this, message));
            holder.bubble.setOnLongClickListener(MessageLongClickListener.create(this, message));
        }
        if (holder.statusIcon != null) {
            // 监听信息信息状态
            holder.statusIcon.setOnClickListener(MessageClickListener.create(this, message));

        }
        if (holder.avatar != null) {
            holder.avatar.setOnClickListener(MessageActionClickListener.create(this, message));
            holder.avatar.setOnLongClickListener(MessageActionLongClickListener.create(this, message));
        }

        // Content binding runs last, so a subclass can override any shared setting above for its
        // own views.
        bindContent(holder, message);
    }

    /**
     * Both image adapters implement onRetry as empty, so for them only the listener call has any
     * effect.
     */
    void messageBubbleClick(EMMessage message, View v) {
        if (actionListener != null) {
            actionListener.onBubbleClick(message);
            onRetry();
        }
    }

    /**
     * Returns true even without a listener, so a long press is always consumed and no click
     * follows it.
     */
    boolean messageBubbleLongClick(EMMessage message, View v) {
        if (actionListener != null) {
            actionListener.onBubbleLongClick(message);
        }
        return true;
    }

    /**
     * Asks the listener to resend the message; does nothing without a listener.
     */
    static void handleMessageClick(MessageAdapter presenter, EMMessage message, View v) {
        if (presenter.actionListener != null) {
            presenter.actionListener.onResend(message);
        }
    }

    /**
     * Reports the user id behind the avatar: the sender for any message not in the send direction,
     * otherwise the current user.
     */
    void messageActionClick(EMMessage message, View v) {
        if (actionListener != null) {
            if (message.direct() != EMMessage.Direct.SEND) {
                actionListener.onAvatarClick(message.getFrom());
                return;
            }
            actionListener.onAvatarClick(EMClient.getInstance().getCurrentUser());
        }
    }

    /**
     * Uses the same id choice as messageActionClick. Returns false without a listener, so the long
     * press is then not consumed.
     */
    boolean messageActionLongClick(EMMessage message, View v) {
        if (actionListener != null) {
            if (message.direct() == EMMessage.Direct.SEND) {
                actionListener.onAvatarLongClick(EMClient.getInstance().getCurrentUser());
            } else {
                actionListener.onAvatarLongClick(message.getFrom());
            }
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Delegates, so subclasses only have to supply getLayoutId and createHolder.
        return createViewHolder(inflater, parent);
    }

    /**
     * Called at the end of every onBindViewHolder with the same holder and message.
     */
    abstract void bindContent(VH holder, EMMessage message);

    /**
     * bind status callback envent,
     */
    protected void bindStatusCallback(@NonNull VH holder, @NonNull EMMessage message) {
        // The callback is made for this holder and message, and reused while they bind again.
        if (statusCallback == null || ((FileDownloadCallback) statusCallback).message != message) {
            // The comparison is by reference, and one field serves every row of this adapter.
            // Binding a different message replaces the callback rather than keeping one per row.
            statusCallback = new FileDownloadCallback(this, holder, message);
        }
        message.setMessageStatusCallback(statusCallback);
    }

    abstract void refresh();

    /** The list adapter this row is registered in. */
    MultiTypeAdapter adapter() {
        return getAdapter();
    }

    /**
     * bind ack callback event,
     */
    protected void bindAckCallback(@NonNull VH holder, @NonNull EMMessage message) {
        // Follows the same reuse rule as bindStatusCallback, but is kept in its own field and
        // registered through the same setMessageStatusCallback hook.
        if (ackCallback == null || ((ImageDownloadCallback) ackCallback).message != message) {
            ackCallback = new ImageDownloadCallback(this, holder, message);
        }
        message.setMessageStatusCallback(ackCallback);
    }

    /**
     * The holder's context must be an Activity, or the cast throws. The refresh goes through
     * runOnUiThread because list changes must happen on the UI thread.
     */
    void messageStatusUpdate(@NonNull VH holder, @NonNull EMMessage message, int position, String actionName) {
        ((Activity) holder.itemView.getContext()).runOnUiThread(
                AdapterRefreshRunnable.create(this));
    }


    /**
     * Cached per adapter instance; bindStatusCallback and bindAckCallback decide when each one is
     * replaced.
     */
    private EMCallBack statusCallback;
    private EMCallBack ackCallback;

    /**
     * Called right after the listener in messageBubbleClick.
     */
    abstract void onRetry();
}
