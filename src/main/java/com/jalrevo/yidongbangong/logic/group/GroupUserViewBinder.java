/*
 * Multitype binder for one contact row. It shows the user's name and loads the avatar URL through
 * the app's image loader, with a placeholder drawable. A tap on the content layout opens that
 * user's personal page through onItemClick.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import me.drakeet.multitype.ItemViewBinder;

public class GroupUserViewBinder
    extends ItemViewBinder<UserEntity, GroupUserViewBinder$ViewHolder> {

  // opens the details of the clicked user
  static void onItemClick(@NonNull UserEntity entity, View view) {
    // The personal page receives both the user id and the mobile number.
    UIHelper.openPersonal(entity.getId(), entity.getMobile());
  }

  @NonNull
  @Override
  protected GroupUserViewBinder$ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    return new GroupUserViewBinder$ViewHolder(inflater.inflate(2130968721, root, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull GroupUserViewBinder$ViewHolder holder, @NonNull UserEntity item) {

    holder.tvName.setText(item.getTTTName());
    // The loader is fetched from the app component on every bind; the placeholder shows until the
    // avatar URL loads, or if it is empty.
    AppComponents.getAppComponent(holder.itemView.getContext())
        .imageLoader()
        .loadImage(holder.itemView.getContext(),
            ImageConfig.builder()
                .url(item.getAvatar())
                .placeholder(2130837653)
                .imageView(holder.ivAvatar)
                .build());

    // Only the content layout gets a click listener here; btnDelete is bound in the holder but
    // gets no listener in this binder.
    holder.content.setOnClickListener(UserClickListener.create(item));

  }

}
