/*
 * Region data source for RegionPresenter: each method creates an ApiService from the inherited
 * service and returns its cities, provinces or save-region Observable unchanged, leaving threading
 * and subscription to the caller.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RegionEntity;

import io.reactivex.Observable;

import java.util.List;

public class RegionModelImpl extends BaseModel implements RegionModel {


    public RegionModelImpl(BaseService service) {
        super(service);
    }

    @Override
    public Observable<BaseEntity<List<RegionEntity>>> getCities(Integer provinceId) {
        // service.create is called on every request; this class keeps no ApiService instance
        // between calls.
        return service.create(ApiService.class).getCitys(provinceId);
    }

    @Override
    public Observable<BaseEntity<String>> saveRegion(Integer regionId) {
        return service.create(ApiService.class).setRegion(regionId);
    }

    @Override
    public Observable<BaseEntity<List<RegionEntity>>> getProvinces() {
        return service.create(ApiService.class).getProvinces();
    }
}
