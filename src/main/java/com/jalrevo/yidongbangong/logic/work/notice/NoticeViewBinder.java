/*
 * Binder that turns each NoticeEntity into an item_work row. The avatar goes through the app's
 * image loader with a placeholder, the sender name, title and send time go through small consumers
 * onto the holder's views, and a click opens the notice detail.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.NoticeEntity;

import io.reactivex.Observable;

import me.drakeet.multitype.ItemViewBinder;

public class NoticeViewBinder extends ItemViewBinder<NoticeEntity, NoticeViewHolder> {

    @NonNull
    protected NoticeViewHolder createItemViewHolder (@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new NoticeViewHolder(inflater.inflate(R.layout.item_work, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull NoticeViewHolder holder, @NonNull NoticeEntity noticeEntity) {
        AppComponents.getAppComponent(holder.itemView.getContext()).imageLoader().loadImage(
                holder.itemView.getContext(),
                ImageConfig.builder()
                        .url(noticeEntity.getSendMemberAvatar())
                        .imageView(holder.avatarView)
                        .placeholder(R.drawable.ic_avatar)
                        .build()
        );

        // Observable.just rejects null, so a missing name or title becomes an empty string; with
        // no scheduler each value is emitted at once, so the text is set before bind returns.
        Observable.just(noticeEntity.getSendMemberName() == null ? "" : noticeEntity.getSendMemberName()).subscribe(SetSenderNameConsumer.create(holder));
        Observable.just(noticeEntity.getTitle() == null?"":noticeEntity.getTitle()).subscribe(SetTitleConsumer.create(holder));
        Observable.just(noticeEntity.getSendTimeTimestamp()).subscribe(SetTimeConsumer.create(holder));
        // A new listener on every bind keeps a recycled row from opening the notice it showed
        // before.
        holder.itemView.setOnClickListener(NoticeClickListener.create(noticeEntity));
    }

    @NonNull
    @Override
    protected NoticeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createItemViewHolder(inflater, parent);
    }

}
