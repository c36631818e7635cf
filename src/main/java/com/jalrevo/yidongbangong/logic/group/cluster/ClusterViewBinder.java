/*
 * Renders one ClusterEntity as a list row for MultiTypeAdapter. A row layout is inflated for each
 * new holder, and the ViewHolder binds its views with ButterKnife when it is constructed. Each
 * bind sets the name, loads the avatar through the app component's image loader, and sets a click
 * listener that opens the group's chat.
 */
package com.jalrevo.yidongbangong.logic.group.cluster;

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
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.ClusterEntity;

import me.drakeet.multitype.ItemViewBinder;

public class ClusterViewBinder extends ItemViewBinder<ClusterEntity, ClusterViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_cluster, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder clusterViewHolder, @NonNull ClusterEntity clusterEntity) {
        clusterViewHolder.tvName.setText(clusterEntity.getName());

        // default_avatar serves as the placeholder, and the result is loaded into this holder's
        // ivAvatar.
        AppComponents.getAppComponent(clusterViewHolder.itemView.getContext()).imageLoader()
                .loadImage(clusterViewHolder.itemView.getContext(), ImageConfig.builder().url(clusterEntity.getAvatar()).placeholder(R.drawable.default_avatar).imageView(clusterViewHolder.ivAvatar).build());
        // The listener is replaced on every bind, so a recycled row opens the chat of the entity
        // it now shows, identified by getGID.
        clusterViewHolder.itemView.setOnClickListener(view -> {
            UIHelper.openChat(clusterEntity.getGID(), 2);
        });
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
