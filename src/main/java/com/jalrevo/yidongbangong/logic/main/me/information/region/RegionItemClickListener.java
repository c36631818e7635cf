/*
 * Per-row tap handler made on each bind. It forwards the tap and its captured region to the
 * adapter's clickListener as that field stands at tap time.
 */
package com.jalrevo.yidongbangong.logic.main.me.information.region;

import android.view.View;

import com.jalrevo.yidongbangong.http.entity.RegionEntity;

class RegionItemClickListener implements View.OnClickListener {
    final RegionAdapter adapter;
    final RegionEntity entity;

    RegionItemClickListener(RegionAdapter adapter, RegionEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(view, entity);
    }
}
