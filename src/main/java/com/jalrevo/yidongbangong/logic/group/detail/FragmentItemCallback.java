package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.uikit.adapter.ItemViewHolder;
import com.peldelor.uikit.adapter.OnItemClickListener;

/**
 * Forwards item clicks to onPortraitClick with the captured fragment. A separate instance is
 * needed for each fragment and is made through create().
 */
final class FragmentItemCallback implements OnItemClickListener{
  private final GroupDetailFragment fragment;

  private FragmentItemCallback(GroupDetailFragment fragment) {this.fragment = fragment;}

  public static OnItemClickListener create(GroupDetailFragment fragment) {
    return new FragmentItemCallback(fragment);
  }

  @Override
  public void onItemClick(ItemViewHolder holder, int position) {
    GroupDetailFragment.onPortraitClick(fragment, holder, position);
  }
}
