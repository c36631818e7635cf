/*
 * Callback that receives the tapped row's view and its region.
 */
package com.jalrevo.yidongbangong.logic.main.me.information.region;

import android.view.View;

import com.jalrevo.yidongbangong.http.entity.RegionEntity;

public interface RegionClickListener {
    void onItemClick(View view, RegionEntity entity);
}
