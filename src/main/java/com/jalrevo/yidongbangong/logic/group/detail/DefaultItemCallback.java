package com.jalrevo.yidongbangong.logic.group.detail;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;

/**
 * Stateless shared instance. No fragment is captured; a click only dismisses the dialog.
 */
final class DefaultItemCallback implements OnDialogButtonClickListener{
  private static final DefaultItemCallback INSTANCE = new DefaultItemCallback() ;

  private DefaultItemCallback() {}

  public static OnDialogButtonClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(CommonDialog dialog, int index) {
    dialog.dismiss();
  }
}
