/*
 * RecyclerView holder for the footer row. Its constructor has ButterKnife fill tvDesc from the
 * R.id.tv_desc view in the inflated item.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.yidongbangong.R;

class GroupFooterViewBinder$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_desc)
  TextView tvDesc;

  GroupFooterViewBinder$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
