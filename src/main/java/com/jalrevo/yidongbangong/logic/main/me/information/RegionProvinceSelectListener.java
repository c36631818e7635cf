/*
 * Handles a province picked in the region list. With a network, it records the province on
 * RegionFragment and opens another RegionFragment; without one, it only shows a toast.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.os.Bundle;
import android.view.View;

import com.peldelor.geetionlib.utils.NetworkUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.http.entity.RegionEntity;
import com.jalrevo.yidongbangong.logic.main.me.information.region.RegionClickListener;

class RegionProvinceSelectListener implements RegionClickListener {
  final RegionFragment fragment;

  RegionProvinceSelectListener(RegionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, RegionEntity item) {
    if (NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())) {
      fragment.provinceName = item.getName();
      fragment.provinceId = item.getId();
      // The new fragment gets type "2", the chosen province and the current city values in its
      // arguments bundle. The city values are whatever this fragment holds at the moment of the
      // click.
      Bundle bundle = new Bundle();
      bundle.putString("type", "2");
      bundle.putString("provinceName",fragment.provinceName);
      bundle.putInt("provinceId",fragment.provinceId);
      bundle.putInt("cityId",fragment.cityId);
      bundle.putString("cityName",fragment.cityName);
      fragment.addFragment(new RegionFragment(),"RegionFragment2",bundle,6);
    } else {
      fragment.showToast("当前网络不可用");
    }
  }
}
