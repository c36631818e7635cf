/*
 * Screen for picking a province or a city. The "type" argument decides whether initData asks the
 * presenter for provinces or for the cities of provinceId, and showRegions renders the returned
 * list with the matching click listener. When the presenter reports the save, showSaveResult
 * copies the chosen province and city into the cached user JSON. It then hands both names to the
 * target fragment through onActivityResult and removes this screen by its "RegionFragment" tag and
 * back stack name. addFragment pushes another fragment over this one and can forward the same
 * result target to it.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.RegionFragmentComponent;
import com.jalrevo.yidongbangong.di.factory.MeInformationModule;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.RegionEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.main.me.information.region.RegionAdapter;

import java.util.List;

public class RegionFragment extends BaseFragment<RegionPresenter> implements RegionView{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rv_region)
    RecyclerView rv_region;

    /**
     * Current selection; showSaveResult writes these four values, whatever they hold at that
     * moment, into the cached user.
     */
    String provinceName;
    String cityName;
    int provinceId;
    int cityId;
    private String type;

    private RegionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_region;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();

        // Arguments are required: type must be present, since equals is called on it here and in
        // showRegions.
        type = getArguments().getString("type");
        provinceId = getArguments().getInt("provinceId");
        cityId = getArguments().getInt("cityId");
        provinceName = getArguments().getString("provinceName");
        cityName = getArguments().getString("cityName");

        // Type "1" loads provinces; any other value loads the cities of provinceId, e.g. type "2"
        // with provinceId 5 calls getCities(5).
        if(type.equals("1")){
            presenter.getProvinces();
        }else{
            presenter.getCities(provinceId);
        }

    }

    @Override
    public void showRegions(BaseEntity<List<RegionEntity>> result) {
        if(type.equals("1")){
            showProvinces(result.getData());
        }else {
            showCities(result.getData());
        }
    }

    @Override
    public void showSaveResult(BaseEntity<String> result) {
        // Reads the cached user JSON, updates the four region fields and writes it back under the
        // same key, so the stored profile carries the new region.
        UserEntity userEntity = JsonUtils.fromJson((String) PreferenceUtils.get(OAApplication.getAppContext(), "UserEntityJson", null), UserEntity.class);
        userEntity.setProvinceId(provinceId);
        userEntity.setProvinceName(provinceName);
        userEntity.setCityId(cityId);
        userEntity.setCityName(cityName);

        String userJson = JsonUtils.toJson(userEntity);
        PreferenceUtils.put(OAApplication.getAppContext(), "UserEntityJson", userJson);


        // The target is told before this fragment is removed; sendResult does nothing when no
        // target was set.
        sendResult(Activity.RESULT_OK, provinceName, cityName);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removes the fragment registered under the "RegionFragment" tag, then pops the back stack
        // down to and including the entry of that name, so any fragments added above it go too.
        Fragment fragment = fragmentManager.findFragmentByTag("RegionFragment");
        transaction.remove(fragment);
        transaction.commit();

        getFragmentManager().popBackStack("RegionFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void showMessage(int totalpage, String maId) {
        
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        super.setupComponent(appComponent);
        // Builds the injection component from the app component and a module that takes this
        // fragment as its view, then injects this fragment.
        RegionFragmentComponent
                .builder()
                .appComponent(appComponent)
                .meInformationModule(new MeInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog("请稍等...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    private void initViews() {
        title.setText("选择地区");
        ivLeft.setOnClickListener(new RegionBackListener(this));
    }

    /**
     * Calls the target's onActivityResult directly with the stored request code, passing the
     * province name and city name as extras.
     */
    private void sendResult(int resultCode, String code1, String code2) {
        if (getTargetFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("provinceName", code1);
        intent.putExtra("cityName", code2);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
    }

    private void showProvinces(List<RegionEntity> data){
        // A new adapter and layout manager are built on each call; the adapter gets the current
        // province name alongside the list.
        adapter = new RegionAdapter(data, provinceName);
        rv_region.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_region.setAdapter(adapter);

        adapter.setOnItemClickListener(new RegionProvinceSelectListener(this));
    }

    private void showCities(List<RegionEntity> data){
        // Same as showProvinces, with the city list, the current city name and the city click
        // listener.
        adapter = new RegionAdapter(data, cityName);
        rv_region.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_region.setAdapter(adapter);

        adapter.setOnItemClickListener(new RegionCitySelectListener(this));
    }

    /**
     * Pushes a fragment over this one in R.id.fragment_container, hides this one and records a back stack
     * entry named by tag, so going back reveals this fragment again. A requestCode of 0 or more
     * forwards this fragment's own target, so the new fragment reports to the same receiver. A
     * negative code leaves the target unset.
     */
    public void addFragment(Fragment fragment, String tag, Bundle bundle, int requestCode) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        if (requestCode > -1) {
            fragment.setTargetFragment(getTargetFragment(), requestCode);
        }
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.hide(this);
        transaction.commit();
    }
}
