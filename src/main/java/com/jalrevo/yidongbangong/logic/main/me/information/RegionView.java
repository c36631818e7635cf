/*
 * Callbacks through which the presenter hands a fetched region list or a save outcome to the
 * screen.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.mvp.IView;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RegionEntity;

import java.util.List;

public interface RegionView extends IView {

    void showRegions(BaseEntity<List<RegionEntity>> result);

    void showSaveResult(BaseEntity<String> result);
}
