/*
 * MultiType binder that draws each GroupMembersBean as a tile with a name and an avatar. In mode 1
 * the tile also gets a check icon and a click handler. A click goes to onMemberItemSelect, which
 * reports the adapter position and the flipped checked state to the ToggleCallback. The callback
 * owner changes the data and refreshes the list, and the next bind redraws the icon.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;

import me.drakeet.multitype.ItemViewBinder;

public class GroupDetailMemberViewBinder extends ItemViewBinder<GroupDetailEntity.GroupMembersBean, GroupDetailMemberViewBinder$ViewHolder> {

    /**
     * Stays 0 with the no-argument constructor, which also leaves listener null, so clicks are
     * ignored.
     */
    private int mode = 0;
    ToggleCallback listener;

    public GroupDetailMemberViewBinder() {
    }

    public GroupDetailMemberViewBinder(int mode, ToggleCallback listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected GroupDetailMemberViewBinder$ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new GroupDetailMemberViewBinder$ViewHolder(inflater.inflate(2130968715, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull GroupDetailMemberViewBinder$ViewHolder holder, @NonNull GroupDetailEntity.GroupMembersBean item) {
        holder.tvName.setText(item.getName());
        // Loads the avatar URL through the app component's image loader and shows a placeholder
        // until it arrives.
        AppComponents.getAppComponent(holder.itemView.getContext())
                .imageLoader().loadImage(holder.itemView.getContext(), ImageConfig.builder()
                .url(item.getAvatar())
                .placeholder(2130837653)
                .imageView(holder.ivAvatar)
                .build());

        // 根据mode来确定
        if (mode != 1) {
            // Outside mode 1 the icon is hidden and no click listener is attached in this bind.
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            // The icon follows item.isChecked() and picks one of two images.
            holder.ivDelete.setImageResource(item.isChecked() ? 2130903070 : 2130903088);
            holder.itemView.setOnClickListener(MemberItemClickListener.create(this, holder, item));
        }
    }

    static void onMemberItemSelect(GroupDetailMemberViewBinder binder, GroupDetailMemberViewBinder$ViewHolder holder,
            GroupDetailEntity.GroupMembersBean item, View view) {
        if (binder.listener != null) {
            // Sends the opposite of the current state; for example, an unchecked member at adapter
            // position 3 yields onToggle(3, true).
            binder.listener.onToggle(binder.getPosition(holder), !item.isChecked());
        }
    }
}
