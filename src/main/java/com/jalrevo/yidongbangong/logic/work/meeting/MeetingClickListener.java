package com.jalrevo.yidongbangong.logic.work.meeting;

import android.os.Bundle;
import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.UIHelper.CommonFragmentPage;
import com.jalrevo.yidongbangong.http.entity.MeetingEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;

/**
 * Captures the entity when created; a click opens that entity's detail.
 */
final class MeetingClickListener implements View.OnClickListener {
    private final MeetingEntity entity;

    private MeetingClickListener(MeetingEntity entity) {
        this.entity = entity;
    }

    public static View.OnClickListener create(MeetingEntity entity) {
        return new MeetingClickListener(entity);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", CommonFragmentPage.WORK_DETAIL.getCode());
        bundle.putLong("Id", entity.getId());
        bundle.putInt(WorkListFragment2.class.getSimpleName(), entity.getInfoState() == 2 ? 8 : -2);
        if (entity.getInfoState() == 2) {
            bundle.putString("bundle_key_title_txt", entity.getTitle());
        }
        UIHelper.openCommon(bundle);
    }
}
