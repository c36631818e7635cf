/*
 * Adds location and sending to the single-point map: the arguments' point is shown first, and when
 * no address came with them, one device fix is requested and shown instead. The superclass's
 * onViewCreated calls the overridden showPoint, so the fields below always hold the point on
 * screen. The location listener later goes through the same showPoint. The send menu item returns
 * those fields as the activity result and closes the activity. The location client is stopped when
 * the view is torn down.
 */
package com.jalrevo.baidumap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalrevo.yidongbangong.R;

/**
 * The map page. Given a point (arguments latitude, longitude, address) it shows it; given none it
 * locates the device and shows where it is. Its menu's send item hands the shown point back to the
 * caller as the result extras latitude, longitude and address.
 */
public class BaiduMapFragment extends SimpleMapFragment {

    /**
     * Created only when a location lookup runs; it stays null when an address was given, which
     * onDestroyView checks.
     */
    private LocationClient locationClient;
    /**
     * The shown point, set only through showPoint and read by the send menu item.
     */
    double latitude;
    double longitude;
    String address;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the options menu, so onOptionsItemSelected receives the
        // send item.
        setHasOptionsMenu(true);
    }

    @Override
    void showPoint(double latitude, double longitude, String address) {
        // Stored before drawing, so the send result matches what the screen shows.
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        super.showPoint(latitude, longitude, address);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated has already stored the arguments' address; a missing or
        // empty address counts as no given point, even when a latitude and longitude were passed.
        if (address == null || address.isEmpty()) {
            locationClient = new LocationClient(getActivity().getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A single fix is wanted, so further updates are stopped before the result is
                    // used.
                    locationClient.stop();
                    int locType = location.getLocType();
                    // Only GPS, network and offline fixes count; any other type shows the
                    // illegal-location text and leaves the fields as the arguments set them (0.0,
                    // 0.0 and null when absent).
                    if (locType != BDLocation.TypeGpsLocation
                            && locType != BDLocation.TypeNetWorkLocation
                            && locType != BDLocation.TypeOffLineLocation) {
                        addressView.setText(R.string.send_location_illegal);
                        return;
                    }
                    // Goes through the override, so the fields follow the fix.
                    showPoint(location.getLatitude(), location.getLongitude(), location.getAddrStr());
                }
            });
            locationClient.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.map_send) {
            Intent data = new Intent();
            // Without a valid fix these are still the argument values.
            data.putExtra("latitude", latitude);
            data.putExtra("longitude", longitude);
            data.putExtra("address", address);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // Null when no lookup was started.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroyView();
    }
}
