/*
 * Binds reply entities to rows of a MultiTypeAdapter list. onCreateViewHolder inflates the reply
 * row layout into a ReplyViewHolder. onBindViewHolder loads the avatar, then pushes name, content
 * and time through Observable.just into the matching Consumer, each of which writes its view
 * synchronously during subscribe.
 */
package com.jalrevo.yidongbangong.logic.work.reply;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldelor.geetionlib.vender.imageloader.ImageLoader;
import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.WorkDetailReplyEntity;

import io.reactivex.Observable;

import me.drakeet.multitype.ItemViewBinder;

public class WorkDetailReplyAdapter extends ItemViewBinder<WorkDetailReplyEntity, ReplyViewHolder> {

    @NonNull
    @Override
    protected ReplyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return new ReplyViewHolder(inflater.inflate(R.layout.item_reply_workdetail, root, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ReplyViewHolder holder, @NonNull WorkDetailReplyEntity item) {

        ImageLoader imageLoader = AppComponents.getAppComponent(holder.itemView.getContext()).imageLoader();
        imageLoader.loadImage(holder.itemView.getContext(), ImageConfig.builder()
                .url(item.getAvatar())
                .imageView(holder.avatarView)
                .placeholder(R.mipmap.logo_sendpeople)
                .build()
        );

        // Observable.just rejects null in RxJava 2, so a missing name or content becomes an empty
        // string before it is emitted.
        Observable.just(item.getName() == null ? "" : item.getName()).subscribe(NameConsumer.create(holder));
        Observable.just(item.getContent() == null ? "" : item.getContent()).subscribe(ContentConsumer.create(holder));
        Observable.just(item.getReplyTimeTimestamp()).subscribe(TimeConsumer.create(holder));
        // The time line stays visible only when the reply status is 2; for any other status it is
        // hidden and takes no space.
        boolean iconVisible = item.getReplyStatus() == 2;
        holder.timeView.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
    }
}
