/*
 * Renders one found user per row. The name goes into a label, and the avatar is loaded into the
 * image view through the app-wide image loader. Tapping the row's content opens that user's
 * personal page.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import me.drakeet.multitype.ItemViewBinder;

public class SearchFriendsViewBinder extends ItemViewBinder<UserEntity, SearchFriendsViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(2130968727, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull UserEntity userEntity) {
        viewHolder.tvName.setText(userEntity.getName());
        // The loader comes from the app component looked up from the row's context, and the
        // placeholder resource is shown until the avatar URL loads.
        AppComponents.getAppComponent(viewHolder.itemView.getContext())
                .imageLoader()
                .loadImage(viewHolder.itemView.getContext(),
                        ImageConfig.builder()
                                .url(userEntity.getAvatar())
                                .placeholder(2130837653)
                                .imageView(viewHolder.ivAvatar)
                                .build()
                );
        // Every bind sets a new listener that replaces the previous one, so a recycled row opens
        // the user it currently shows.
        viewHolder.content.setOnClickListener(v -> {
            // Uses the id and getTTTPhone value of the bound user, captured by the lambda.
            UIHelper.openPersonal(userEntity.getId(), userEntity.getTTTPhone());
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.content)
        LinearLayout content;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
