/*
 * Data source for regions, returning RxJava observables of wrapped results: all provinces, the
 * cities under a parent id, and the outcome of saving a region id.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RegionEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RegionModel extends IModel {

    Observable<BaseEntity<List<RegionEntity>>> getCities(Integer pid);

    Observable<BaseEntity<List<RegionEntity>>> getProvinces();

    Observable<BaseEntity<String>> saveRegion(Integer id);
}
