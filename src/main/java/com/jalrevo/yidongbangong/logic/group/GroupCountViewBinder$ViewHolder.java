/*
 * RecyclerView holder for a one-text row. Its constructor has ButterKnife fill tvDesc from the
 * R.id.tv_desc view inside the inflated item.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.yidongbangong.R;

class GroupCountViewBinder$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_desc)
  TextView tvDesc;

  GroupCountViewBinder$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
