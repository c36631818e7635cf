/*
 * Binds and unbinds the views of one ConversationViewBinder.ViewHolder. The constructor looks up
 * each widget in the inflated item by id and assigns it to the holder's field; a missing view or a
 * wrong type makes the lookup throw. unbind clears the holder's fields and drops the target, so a
 * second call throws. The ids here must match the @BindView annotations on the holder and the item
 * layout.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.awesomekeyboard.view.EmojiconTextView;
import com.peldelor.uikit.swipemenu.SwipeMenuLayout;
import com.jalrevo.yidongbangong.R;

public class ConversationViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ConversationViewBinder.ViewHolder target;

    /**
     * Runs on the UI thread, as annotated, because it touches views.
     */
    @UiThread
    public ConversationViewBinder$ViewHolder_ViewBinding(ConversationViewBinder.ViewHolder target, View source) {
        this.target = target;

        // The quoted field descriptions appear only in the error thrown when a lookup fails.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.unreadMsgNumber = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unreadMsgNumber'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.msgState = Utils.findRequiredViewAsType(source, R.id.msg_state, "field 'msgState'", ImageView.class);
        target.mentioned = Utils.findRequiredViewAsType(source, R.id.mentioned, "field 'mentioned'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EmojiconTextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationViewBinder.ViewHolder target = this.target;
        // Clearing target first makes unbind one-shot: a repeated call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's references to this item's views.
        target.avatar = null;
        target.unreadMsgNumber = null;
        target.name = null;
        target.time = null;
        target.msgState = null;
        target.mentioned = null;
        target.message = null;
        target.relativeLayout = null;
        target.btnDelete = null;
        target.swipeMenuLayout = null;
    }
}
