/*
 * RecyclerView holder for a contact row. The constructor has ButterKnife fill the avatar, name,
 * delete button and content layout from the inflated item.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.yidongbangong.R;

class GroupUserViewBinder$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_avatar)
  ImageView ivAvatar;

  @BindView(R.id.tv_name)
  TextView tvName;

  @BindView(R.id.btn_delete)
  Button btnDelete;

  @BindView(R.id.content)
  LinearLayout content;

  GroupUserViewBinder$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
