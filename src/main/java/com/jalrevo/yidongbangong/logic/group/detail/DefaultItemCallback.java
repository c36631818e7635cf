package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

/**
 * Stateless shared instance. No fragment is captured, so the static handler receives only the
 * dialog and index.
 */
final class DefaultItemCallback implements OnDialogButtonClickListener{
  private static final DefaultItemCallback INSTANCE = new DefaultItemCallback() ;

  private DefaultItemCallback() {}

  public static OnDialogButtonClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(CommonDialog dialog, int index) {
    GroupDetailFragment.onDefaultItemClick(dialog, index);
  }
}
