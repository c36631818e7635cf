package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.uikit.adapter.ItemViewHolder;
import com.peldelor.uikit.adapter.OnItemClickListener;

/**
 * Stateless shared instance. No fragment is captured, so the static handler receives only the
 * holder and position.
 */
final class DefaultItemCallback implements OnItemClickListener{
  private static final DefaultItemCallback INSTANCE = new DefaultItemCallback() ;

  private DefaultItemCallback() {}

  public static OnItemClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onItemClick(ItemViewHolder holder, int position) {
    GroupDetailFragment.onDefaultItemClick(holder, position);
  }
}
