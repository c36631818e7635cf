/*
 * Renders one member per row for the multi-type adapter: it inflates the row, and on each bind
 * fills the holder's name and avatar and sets a click listener for that member.
 */
package com.jalrevo.yidongbangong.logic.group.enterprisemember;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.EnterpriseMemberEntity;

import me.drakeet.multitype.ItemViewBinder;

public class EnterpriseMemberViewBinder extends ItemViewBinder<EnterpriseMemberEntity, EnterpriseMemberViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected EnterpriseMemberViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the row's layout params apply.
        return new EnterpriseMemberViewBinder.ViewHolder(inflater.inflate(2130968717, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull EnterpriseMemberViewBinder.ViewHolder holder, @NonNull EnterpriseMemberEntity item) {
        // Shows the first non-empty of nickname, name and user name; for example an empty nickname
        // with name "Sales" shows "Sales", and if both are empty the user name is shown as is.
        holder.tvName.setText(TextUtils.isEmpty(item.getNickname()) ? (TextUtils.isEmpty(item.getName()) ? item.getUserName() : item.getName()) : item.getNickname());

        AppComponents.getAppComponent(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                ImageConfig.builder()
                        .url(item.getAvatar())
                        .placeholder(2130837653)
                        .imageView(holder.ivAvatar)
                        .build());

        // Set again on every bind because holders are reused across rows, so a stale listener
        // would open the wrong member.
        holder.itemView.setOnClickListener(MemberClickListener.create(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
