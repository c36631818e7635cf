/*
 * Multitype binder that shows a plain String as a row. It inflates the layout into a
 * GroupCountViewBinder$ViewHolder and writes the string into tvDesc.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

public class GroupCountViewBinder
    extends ItemViewBinder<String, GroupCountViewBinder$ViewHolder> {


  @NonNull
  @Override
  protected GroupCountViewBinder$ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    // attachToRoot is false because the RecyclerView attaches the row itself; root is passed only
    // for layout params.
    return new GroupCountViewBinder$ViewHolder(inflater.inflate(2130968714, root, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull GroupCountViewBinder$ViewHolder holder,
      @NonNull String item) {
    holder.tvDesc.setText(item);
  }

}
