/*
 * Holds the five child views of a notice row, looked up once in the constructor so
 * NoticeViewBinder can fill them on every bind without searching again.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

class NoticeViewHolder extends RecyclerView.ViewHolder {
    ImageView avatarView;
    TextView nameView;
    TextView titleView;
    TextView timeView;
    ImageView iconView;

    NoticeViewHolder(View itemView) {
        super(itemView);
        // Each lookup yields null if item_work lacks that id.
        avatarView = (ImageView) itemView.findViewById(R.id.avatar);
        nameView = (TextView) itemView.findViewById(R.id.name);
        titleView = (TextView) itemView.findViewById(R.id.title);
        timeView = (TextView) itemView.findViewById(R.id.time);
        iconView = (ImageView) itemView.findViewById(R.id.unread_icon);
    }
}
