/*
 * Binder for the three header rows at the top of the contacts list. It shows each entity's name
 * and avatar resource and puts an unread badge only on row 1. It also attaches a click listener
 * that routes back to onItemClick. Both the click target and the badge depend on adapter position,
 * not on the entity, so these rows must sit at positions 0 to 2.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.peldelor.uikit.flyco.tablayout.utils.UnreadMsgUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.http.entity.GroupHeaderEntity;

import me.drakeet.multitype.ItemViewBinder;

public class GroupHeaderViewBinder
    extends ItemViewBinder<GroupHeaderEntity, GroupHeaderViewBinder$ViewHolder> {

  // opens the page that belongs to the clicked header row
  static void onItemClick(@NonNull GroupHeaderViewBinder binder, GroupHeaderViewBinder$ViewHolder holder,
      View view) {
    // Position 0 opens the enterprise directory titled with the company name, 1 the new-contacts
    // page and 2 the group page; any other position does nothing. The position is read at click
    // time, so it matches the row's current place.
    if (binder.getPosition(holder) == 0) {
      Bundle bundle = new Bundle();
      bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.GROUP_ENTERPRISE.getCode());
      bundle.putString("bundle_key_title_txt", OAApplication.getCompany());
      UIHelper.openCommon(bundle);
    } else if (binder.getPosition(holder) == 1) {
      Bundle bundle = new Bundle();
      bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.GROUP_HAILFEOOLOW.getCode());
      UIHelper.openCommon(bundle);
    } else if (binder.getPosition(holder) == 2) {
      Bundle bundle = new Bundle();
      bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.GROUP_CLUSTER.getCode());
      UIHelper.openCommon(bundle);
    }
  }

  @NonNull
  @Override
  protected GroupHeaderViewBinder$ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    return new GroupHeaderViewBinder$ViewHolder(inflater.inflate(2130968719, root, false));
  }

  @Override
  protected void onBindViewHolder(@NonNull GroupHeaderViewBinder$ViewHolder holder,
      @NonNull GroupHeaderEntity item) {
    holder.tvName.setText(item.getUsername());
    holder.ivAvatar.setImageResource(item.getAvatar());
    // Only row 1 gets a badge; its count is the stored preference under the same key as the
    // broadcast action GroupFragment listens for, defaulting to 0.
    if (getPosition(holder) == 1) {
      //设置新的联系人的提示
      int noNums =
          (Integer) PreferenceUtils
              .get(OAApplication.getAppContext(),
                  "action_update_new_contact_count", 0);
      // Zero or a negative count hides the badge; a count of 3, for example, shows a badge reading
      // 3.
      if (noNums <= 0) {
        holder.ivTips.setVisibility(View.GONE);
      } else {
        holder.ivTips.setVisibility(View.VISIBLE);
        UnreadMsgUtils.show(holder.ivTips, noNums);
      }

    } else {
      // Other rows hide the badge explicitly, because a recycled holder may still show one from
      // row 1.
      holder.ivTips.setVisibility(View.GONE);
    }

    // A new listener is set on every bind, replacing the one left from the holder's previous row.
    holder.itemView.setOnClickListener(GroupHeaderClickListener.create(this, holder));
  }

}
