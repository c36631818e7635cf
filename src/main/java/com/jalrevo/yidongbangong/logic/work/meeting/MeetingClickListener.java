/*
 * Click handler that keeps one meeting entity and, on click, passes it together with the clicked
 * view to MeetingViewBinder.openMeetingDetail; create is the only way to build one.
 */
package com.jalrevo.yidongbangong.logic.work.meeting;

import android.view.View;

import com.jalrevo.yidongbangong.http.entity.MeetingEntity;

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
        MeetingViewBinder.openMeetingDetail(entity, v);
    }
}
