/*
 * Row holder that looks up five child views of a meeting list item once, in its constructor, so
 * binding code can fill them on each bind without searching the view tree again.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

class MeetingViewHolder extends RecyclerView.ViewHolder {
    ImageView avatarView;
    TextView nameView;
    TextView titleView;
    TextView timeView;
    ImageView iconView;

    MeetingViewHolder(View itemView) {
        super(itemView);
        // Each lookup yields null if the inflated layout lacks that id, and the cast throws if the
        // view has another type.
        avatarView = (ImageView) itemView.findViewById(R.id.avatar);
        nameView = (TextView) itemView.findViewById(R.id.name);
        titleView = (TextView) itemView.findViewById(R.id.title);
        timeView = (TextView) itemView.findViewById(R.id.time);
        iconView = (ImageView) itemView.findViewById(R.id.unread_icon);
    }
}
