/*
 * Click handler for a notice row that opens the common host page on the work detail screen for the
 * notice it was created with.
 */
package com.jalrevo.yidongbangong.logic.work.notice;

import android.os.Bundle;
import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.http.entity.NoticeEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;

final class NoticeClickListener implements View.OnClickListener {
    private final NoticeEntity entity;

    private NoticeClickListener(NoticeEntity entity) {
        this.entity = entity;
    }

    public static View.OnClickListener create(NoticeEntity entity) {
        return new NoticeClickListener(entity);
    }

    @Override
    public void onClick(View v) {
        // The bundle carries the page code, the notice id under "Id", and -1 under the simple name
        // of WorkListFragment2; the publish menu in NoticeFragment puts 1 under that same key.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.WORK_DETAIL.getCode());
        bundle.putLong("Id", entity.getId());
        bundle.putInt(WorkListFragment2.class.getSimpleName(), -1);
        UIHelper.openCommon(bundle);
    }
}
