package com.jalrevo.yidongbangong.logic.work.detail;

import android.os.Bundle;
import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;

/**
 * Opens the participants list (work type 100) of the reply fragment's work and keeps that
 * fragment referenced while attached.
 */
final class WorkDetailReplyClickListener implements View.OnClickListener {
  private final WorkDetailReplyFragment fragment;

  private WorkDetailReplyClickListener(WorkDetailReplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    Bundle args = new Bundle();
    bundle.putString("bundle_key_title_txt", fragment.getResources().getString(2131296671));
    args.putInt(WorkListFragment2.class.getSimpleName(), 100);
    bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.WORK_LIST.getCode());
    bundle.putBundle("bundle_key_args", args);
    bundle.putLong("Id", fragment.workId);
    UIHelper.openCommon(bundle);
  }

  public static View.OnClickListener create(WorkDetailReplyFragment fragment) {
    return new WorkDetailReplyClickListener(fragment);
  }
}
