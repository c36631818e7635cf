/*
 * Binds reply entries to rows in a multitype list: onCreateViewHolder inflates the reply row
 * layout into a WorkDetailReplyViewHolder, and onBindViewHolder fills that holder with the reply's
 * avatar, name, content and time.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldelor.geetionlib.utils.DateUtils;
import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.WorkDetailReplyEntity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class WorkDetailReplyAdapter extends ItemViewBinder<WorkDetailReplyEntity, WorkDetailReplyViewHolder> {

    @NonNull
    @Override
    protected WorkDetailReplyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // attachToRoot is false because the RecyclerView attaches the row itself later.
        return new WorkDetailReplyViewHolder(inflater.inflate(R.layout.view_work_detail_reply_item, root, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull WorkDetailReplyViewHolder holder, @NonNull WorkDetailReplyEntity replyEntity) {
        // The avatar goes through the app-wide image loader, with the default avatar as
        // placeholder for the image view while the URL loads.
        AppComponents.getAppComponent(holder.itemView.getContext()).imageLoader().loadImage(
                holder.itemView.getContext(),
                ImageConfig.builder().url(replyEntity.getAvatar())
                        .imageView(holder.avatarView)
                        .placeholder(R.drawable.default_avatar)
                        .build());
        holder.nameView.setText(replyEntity.getName());
        holder.contentView.setText(replyEntity.getContent());
        // The pattern prints month, day, hour and minute in the device locale; for example, March
        // 5 at 14:07 becomes 03月05日 14:07.
        holder.timeView.setText(DateUtils.format(replyEntity.getReplyTimeTimestamp(), new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())));
    }
}
