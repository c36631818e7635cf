/*
 * Assigns the views of Conversation1ViewBinder$ViewHolder by id from a row view, and can later
 * release them. The constructor resolves each id once, and unbind clears every field it set. An
 * instance can be unbound only once.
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
import com.jalrevo.yidongbangong.R;

public class Conversation1ViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private Conversation1ViewBinder$ViewHolder target;

    @UiThread
    public Conversation1ViewBinder$ViewHolder_ViewBinding(Conversation1ViewBinder$ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field in the quoted
        // string when the id is absent or the view has another type. A layout that lacks any of
        // these ids therefore fails at bind time, not later on use.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.unreadMsgNumber = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unreadMsgNumber'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.msgState = Utils.findRequiredViewAsType(source, R.id.msg_state, "field 'msgState'", ImageView.class);
        target.mentioned = Utils.findRequiredViewAsType(source, R.id.mentioned, "field 'mentioned'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EmojiconTextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing this.target before nulling the fields means a second unbind reaches the check
        // above and throws.
        Conversation1ViewBinder$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor so the holder keeps no reference to the row's
        // views.
        target.avatar = null;
        target.unreadMsgNumber = null;
        target.name = null;
        target.time = null;
        target.msgState = null;
        target.mentioned = null;
        target.message = null;
        target.relativeLayout = null;
        target.btnDelete = null;
    }
}
