/*
 * Renders one contact row: the display name, an avatar loaded through the app's image loader with
 * a placeholder, and a check icon that follows the entity's checked flag. A tap reports the row's
 * adapter position to a ResultCallback, which decides what the tap means. The binder itself holds
 * no selection state.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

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
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import me.drakeet.multitype.ItemViewBinder;

public class FriendsUserViewBinder extends ItemViewBinder<UserEntity, FriendsUserViewBinder.ViewHolder> {
    ResultCallback listener;
    private int type;//选择到的用户的类别，单聊，添加、转发

    public FriendsUserViewBinder(int type, ResultCallback listener) {
        this.type = type;
        this.listener = listener;
    }


    @NonNull
    @Override
    protected FriendsUserViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FriendsUserViewBinder.ViewHolder(inflater.inflate(R.layout.user_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final FriendsUserViewBinder.ViewHolder holder, @NonNull UserEntity item) {

        holder.tvName.setText(item.getTTTName());

        AppComponents
                .getAppComponent(holder.itemView.getContext())
                .imageLoader()
                .loadImage(holder.itemView.getContext(),
                        ImageConfig.builder()
                                .url(item.getAvatar())
                                .placeholder(R.drawable.login_head)
                                .imageView(holder.ivAvatar)
                                .build());

        // Set on every bind, because a recycled holder would otherwise keep the previous row's
        // icon.
        holder.ivCheck.setImageResource(item.isChecked() ? R.mipmap.busi_round_selected : R.mipmap.busi_round_select);
        // The check icon is hidden for types 3 and 4, where a tap picks one contact instead of
        // toggling.
        holder.ivCheck.setVisibility(type == 3 || type == 4 ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it matches the row's current place in the list.
                    listener.onResult(getPosition(holder));
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_avatar)
        ImageView ivAvatar;
        @BindView(R.id.item_name)
        TextView tvName;
        @BindView(R.id.item_select)
        ImageView ivCheck;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
