/*
 * Renders one EnterpriseEntity row for MultiTypeAdapter. onCreateViewHolder inflates the row
 * layout, and the ViewHolder binds its three views through Butter Knife. onBindViewHolder then
 * sets the name, asks the app component's image loader for the avatar with a default placeholder,
 * and installs a click listener for this item.
 */
package com.jalrevo.yidongbangong.logic.group.enterprise;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.jalrevo.yidongbangong.http.entity.EnterpriseEntity;

import me.drakeet.multitype.ItemViewBinder;

public class EnterpriseViewBinder extends ItemViewBinder<EnterpriseEntity, EnterpriseViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the inflated row to
        // the parent.
        return new ViewHolder(inflater.inflate(R.layout.item_enterprise, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EnterpriseEntity item) {
        holder.tvName.setText(item.getName());

        // The image request is built per bind from the item's avatar url. While the image loads,
        // or when it cannot be loaded, the placeholder drawable is shown.
        AppComponents.getAppComponent(holder.itemView.getContext()).imageLoader()
                .loadImage(holder.itemView.getContext(), ImageConfig.builder()
                        .url(item.getAvatar())
                        .placeholder(R.drawable.employee_default_avatar)
                        .imageView(holder.ivAvatar)
                        .build()
                );

        // A new listener is set on every bind and replaces the one from the holder's previous
        // item, so a click on a recycled row opens the entity it currently shows.
        holder.itemView.setOnClickListener(EnterpriseItemClickListener.create(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills ivAvatar, tvName and ivArrow from the row view once, so each later bind only
            // updates their contents.
            ButterKnife.bind(this, itemView);
        }
    }
}
