/*
 * Holds the views of one reply row, found once by id when the holder is created so that binding
 * can set them without further lookups.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

class WorkDetailReplyViewHolder extends RecyclerView.ViewHolder {
    ImageView avatarView;
    TextView nameView;
    TextView contentView;
    TextView timeView;
    ImageView iconView;

    WorkDetailReplyViewHolder(View itemView) {
        super(itemView);
        // The avatar view is found under iv_icon, while iconView below comes from iv_replayer; any
        // change to the layout ids has to keep this mapping.
        avatarView = (ImageView) itemView.findViewById(R.id.iv_icon);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        iconView = (ImageView) itemView.findViewById(R.id.iv_replayer);
    }
}
