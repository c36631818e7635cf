/*
 * RecyclerView holder for a contacts header row. ButterKnife fills the avatar image, the name text
 * and the MsgView badge from the inflated item in the constructor.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldelor.uikit.flyco.tablayout.widget.MsgView;
import com.jalrevo.yidongbangong.R;

class GroupHeaderViewBinder$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_avatar)
  ImageView ivAvatar;

  @BindView(R.id.tv_name)
  TextView tvName;

  @BindView(R.id.iv_tips)
  MsgView ivTips;

  GroupHeaderViewBinder$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
