/*
 * Builds its view in code: a full-size Baidu MapView with a white address bar laid over its bottom
 * edge. Once the view exists, it reads latitude, longitude and address from the arguments and
 * passes them to showPoint, which centres the map and sets the text. Subclasses override showPoint
 * to follow the shown point. The fragment's resume, pause and view destruction are forwarded to
 * the MapView.
 */
package com.jalrevo.baidumap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

/**
 * Shows one point: the map centred on the arguments latitude and longitude, its address below.
 */
public class SimpleMapFragment extends Fragment {

    /**
     * Zoom level for every shown point.
     */
    static final float ZOOM = 17f;

    MapView mapView;
    TextView addressView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A FrameLayout stacks its children, so the address bar overlaps the map rather than
        // sitting beside it.
        FrameLayout root = new FrameLayout(inflater.getContext());
        mapView = new MapView(inflater.getContext());
        root.addView(mapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addressView = new TextView(inflater.getContext());
        addressView.setBackgroundColor(0xFFFFFFFF);
        // Padding is given in pixels, not dp.
        addressView.setPadding(24, 24, 24, 24);
        root.addView(addressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments are read as an empty bundle, so getDouble gives 0.0 and getString
        // gives null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        showPoint(args.getDouble("latitude"), args.getDouble("longitude"), args.getString("address"));
    }

    void showPoint(double latitude, double longitude, String address) {
        // Needs mapView from onCreateView; callers must not reach this before the view exists.
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), ZOOM));
        addressView.setText(address);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Released before the fragment's own view teardown.
        mapView.onDestroy();
        super.onDestroyView();
    }
}
