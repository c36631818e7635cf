/*
 * Handles a city picked in the region list. With a network, it records the city on RegionFragment
 * and asks the presenter to save it by id; without one, it only shows a toast.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.view.View;

import com.peldelor.geetionlib.utils.NetworkUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.http.entity.RegionEntity;
import com.jalrevo.yidongbangong.logic.main.me.information.region.RegionClickListener;

class RegionCitySelectListener implements RegionClickListener {
  final RegionFragment fragment;

  RegionCitySelectListener(RegionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, RegionEntity item) {
    if (NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())) {
      // The chosen city's name and id are kept for the save result. Without a network, neither
      // happens.
      fragment.cityName = item.getName();
      fragment.cityId = item.getId();
      // The fields are assigned before saveRegion is called, so they already hold the new city
      // during that call.
      fragment.presenter.saveRegion(item.getId());
    } else {
      fragment.showToast("当前网络不可用");
    }
  }
}
