/*
 * Multitype binder for the footer row at the end of the contact list. It inflates the same layout
 * id as GroupCountViewBinder and shows the entity's tips text in tvDesc.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.yidongbangong.http.entity.GroupFooterEntity;

import me.drakeet.multitype.ItemViewBinder;

public class GroupFooterViewBinder
    extends ItemViewBinder<GroupFooterEntity, GroupFooterViewBinder$ViewHolder> {


  @NonNull
  @Override
  protected GroupFooterViewBinder$ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    return new GroupFooterViewBinder$ViewHolder(inflater.inflate(2130968714, root, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull GroupFooterViewBinder$ViewHolder holder,
      @NonNull GroupFooterEntity item) {
    // GroupFragment builds the footer entity from the contact count, so this row reports how many
    // contacts are listed.
    holder.tvDesc.setText(item.getTips());
  }

}
