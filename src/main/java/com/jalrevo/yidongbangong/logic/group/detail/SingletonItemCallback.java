package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.uikit.adapter.ItemViewHolder;
import com.peldelor.uikit.adapter.OnItemClickListener;

/**
 * Stateless shared instance. No fragment is captured, so onSingletonItemClick receives only the
 * holder and position.
 */
final class SingletonItemCallback implements OnItemClickListener{
  private static final SingletonItemCallback INSTANCE = new SingletonItemCallback() ;

  private SingletonItemCallback() {}

  public static OnItemClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onItemClick(ItemViewHolder holder, int position) {
    GroupDetailFragment.onSingletonItemClick(holder, position);
  }
}
