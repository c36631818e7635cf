/*
 * Caches the views a chat row layout may contain. They are looked up once, when the holder is
 * created, so that binding code can reuse them each time the row is recycled.
 */
package com.jalrevo.easeui.chatrow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class ChatRowHolder extends RecyclerView.ViewHolder {
    TextView timestamp;
    ImageView avatar;
    View bubble;
    TextView userIdText;
    /**
     * Left null here. Holders whose layouts have a percentage view assign it themselves, which is
     * why the progress runnables check it for null.
     */
    TextView percentageText;
    ProgressBar progressBar;
    ImageView statusIcon;
    TextView ackText;
    TextView deliveredText;

    ChatRowHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id the inflated layout lacks, so any of these fields
        // can be null for a given row type.
        timestamp = itemView.findViewById(R.id.timestamp);
        avatar = itemView.findViewById(R.id.iv_userhead);
        bubble = itemView.findViewById(R.id.bubble);
        userIdText = itemView.findViewById(R.id.tv_userid);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        statusIcon = (ImageView) itemView.findViewById(R.id.msg_status);
        ackText = itemView.findViewById(R.id.tv_ack);
        deliveredText = itemView.findViewById(R.id.tv_delivered);
    }


}
