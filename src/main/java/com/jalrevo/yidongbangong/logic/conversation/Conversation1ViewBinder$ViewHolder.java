/*
 * Holds the views of one conversation row so the list can bind data without repeated lookups. The
 * constructor calls ButterKnife.bind, which runs the matching _ViewBinding class to assign every
 * annotated field. The fields are package-private rather than private because that binding class
 * writes them directly.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldelor.awesomekeyboard.view.EmojiconTextView;
import com.jalrevo.yidongbangong.R;

/**
 * Row views for item_conversation_with_delete. Each id must exist in the layout with a matching
 * view type, or binding throws.
 */
class Conversation1ViewBinder$ViewHolder extends RecyclerView.ViewHolder {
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

    Conversation1ViewBinder$ViewHolder(View view) {
        super(view);
        // Must run after super so itemView is set; all fields stay null until this call returns.
        ButterKnife.bind(this, view);
    }
}
