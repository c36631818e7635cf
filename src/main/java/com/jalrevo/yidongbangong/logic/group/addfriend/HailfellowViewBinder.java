/*
 * Binds friend-request entities to list rows for the multitype adapter. onCreateViewHolder
 * inflates a row. onBindViewHolder fills in the name, text and avatar, plus an action label whose
 * text and styling depend on whether the request is already accepted, and attaches fresh click
 * listeners. Clicking the row opens the sender's personal page. Clicking the action asks the
 * AddFriendCallback to confirm, and the fragment answers with its dialog.
 */
package com.jalrevo.yidongbangong.logic.group.addfriend;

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
import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;

import me.drakeet.multitype.ItemViewBinder;

public class HailfellowViewBinder extends ItemViewBinder<HailfellowEntity, HailfellowViewBinder.ViewHolder> {

    /**
     * May be null; onActionClick then ignores action taps.
     */
    AddFriendCallback listener;


    public HailfellowViewBinder(AddFriendCallback listener) {
        this.listener = listener;
    }

    static void onItemClick(@NonNull HailfellowEntity entity, View view) {
        UIHelper.openPersonal(entity.getFromMemberId(), entity.getMobile());
    }

    // Only requests that are not yet accepted open the confirm dialog
    static void onActionClick(@NonNull HailfellowViewBinder binder, @NonNull HailfellowEntity entity,
            ViewHolder holder, View view) {
        if (!entity.isIsFriend() && binder.listener != null) {
            // getPosition resolves the holder's current adapter position at tap time, which is the
            // index the fragment uses into its friends list.
            binder.listener.showAddFriendDialog(binder.getPosition(holder));
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent still supplies layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_hailfellow, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HailfellowEntity item) {
        holder.tvName.setText(item.getTTTName());
        holder.tvDesc.setText(item.getVerifyText());

        AppComponents.getAppComponent(holder.itemView.getContext())
                .imageLoader()
                .loadImage(holder.itemView.getContext(), ImageConfig.builder()
                        .url(item.getAvatar())
                        .placeholder(R.drawable.default_avatar)
                        .imageView(holder.ivAvatar)
                        .build());

        // Example: an entity with isIsFriend true gets the added text with gray color and
        // background, and false gets the accept text in green.
        String score = item.isIsFriend() ? "已添加" : "接受";
        holder.tvAction.setText(score);
        holder.tvAction.setTextColor(holder.itemView.getContext().getResources().getColor(item.isIsFriend() ? R.color.black_68 : R.color.md_green_500));
        holder.tvAction.setBackgroundDrawable(holder.itemView.getContext().getResources().getDrawable(item.isIsFriend() ? R.drawable.shap_accept_gray : R.drawable.shap_accept_green));

        // Listeners are replaced on every bind because holders are recycled; each new listener
        // captures the entity now shown in this holder.
        holder.tvAction.setOnClickListener(ActionClickListener.create(this, item, holder));
        holder.itemView.setOnClickListener(ItemClickListener.create(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvAction)
        TextView tvAction;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
