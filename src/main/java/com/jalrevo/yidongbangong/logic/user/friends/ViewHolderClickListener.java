/*
 * Builds one click listener per row holder and calls the binder's ResultCallback with that
 * holder's position.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards clicks on a row to the binder's listener, with the row's position.
 */
final class ViewHolderClickListener implements OnClickListener {

  private final FriendsUserViewBinder binder;

  private final FriendsUserViewBinder.ViewHolder holder;

  private ViewHolderClickListener(FriendsUserViewBinder binder, FriendsUserViewBinder.ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  public static OnClickListener create(FriendsUserViewBinder binder,
      FriendsUserViewBinder.ViewHolder holder) {
    return new ViewHolderClickListener(binder,  holder);
  }

  @Override
  public void onClick(View view) {
    // The position is read at click time, not when the listener was made, so it follows any later
    // moves of the row.
    binder.listener.onResult(holder.getAdapterPosition());
  }
}
