package com.jalrevo.yidongbangong.logic.chat;

import com.peldelor.uikit.sheet.ActionSheet;
import com.peldelor.uikit.sheet.OnSheetItemClickListener;

/**
 * A single shared instance is enough, because it holds no state and calls a static handler.
 */
final class DefaultActionListener implements OnSheetItemClickListener {
  private static final DefaultActionListener INSTANCE = new DefaultActionListener();

  private DefaultActionListener() {
  }

  public static OnSheetItemClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onItemClick(ActionSheet action, int position) {
    ChatFragment.onDefaultThirdItemAction(action, position);
  }
}
