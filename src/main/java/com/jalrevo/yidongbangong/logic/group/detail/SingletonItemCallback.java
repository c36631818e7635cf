package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

/**
 * Stateless shared instance. No fragment is captured, so onSingletonItemClick receives only the
 * dialog and index.
 */
final class SingletonItemCallback implements OnDialogButtonClickListener{
  private static final SingletonItemCallback INSTANCE = new SingletonItemCallback() ;

  private SingletonItemCallback() {}

  public static OnDialogButtonClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(CommonDialog dialog, int index) {
    GroupDetailFragment.onSingletonItemClick(dialog, index);
  }
}
