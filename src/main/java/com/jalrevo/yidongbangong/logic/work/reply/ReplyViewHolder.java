/*
 * Holds the five views of one reply row, looked up by id once when the row is created so each bind
 * reuses them. The name goes in tv_title and the content in tv_desc.
 */
package com.jalrevo.yidongbangong.logic.work.reply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

class ReplyViewHolder extends RecyclerView.ViewHolder {
    ImageView avatarView;
    TextView nameView;
    TextView contentView;
    TextView timeView;
    ImageView statusIcon;

    ReplyViewHolder(View itemView) {
        super(itemView);
        avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
        nameView = (TextView) itemView.findViewById(R.id.tv_title);
        contentView = (TextView) itemView.findViewById(R.id.tv_desc);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        statusIcon = (ImageView) itemView.findViewById(R.id.iv_status);
    }
}
