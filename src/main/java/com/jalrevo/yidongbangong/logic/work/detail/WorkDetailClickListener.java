package com.jalrevo.yidongbangong.logic.work.detail;

import android.os.Bundle;
import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;

/**
 * Opens the reply page for the fragment's work and keeps the fragment referenced while
 * attached.
 */
final class WorkDetailClickListener implements View.OnClickListener {
  private final WorkDetailFragment fragment;

  private WorkDetailClickListener(WorkDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.WORK_REPLY.getCode());
    bundle.putLong("Id", fragment.workId);
    bundle.putInt("bundle_key_menu_xml", 2131820556);
    UIHelper.openCommon(bundle);
  }

  public static View.OnClickListener create(WorkDetailFragment fragment) {
    return new WorkDetailClickListener(fragment);
  }
}
