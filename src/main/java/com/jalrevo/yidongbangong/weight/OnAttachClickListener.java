package com.jalrevo.yidongbangong.weight;

import com.jalrevo.yidongbangong.http.entity.WorkDetailAttachEntity;

/**
 * Told which attachment of a WorkDetailAttachTextView was tapped.
 */
public interface OnAttachClickListener {
    void onAttachClick(WorkDetailAttachEntity entity);
}
