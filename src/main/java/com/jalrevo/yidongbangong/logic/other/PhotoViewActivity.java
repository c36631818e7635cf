/*
 * Image viewer: the string in the "bundle_key_images" extra is loaded by Glide into the image view
 * while a progress bar shows. The toolbar back arrow, or a tap on the image, closes the screen.
 * ImageLoadListener reads progressBar and imageView, which are assigned in initView.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.jalrevo.yidongbangong.weight.TouchImageView;
import com.jalrevo.yidongbangong.weight.util.ToolbarUtils;

import java.util.Calendar;

/**
 * 图片查看界面
 */
@Route(path = "/activity/photoview")
public class PhotoViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Time of the last accepted tap in milliseconds; it starts at 0, so the first tap always
     * passes the one-second check.
     */
    private long lastClickTime = 0;

    TouchImageView imageView;
    ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getIntent().putExtra("isInitToolbar", true);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The title text is hidden, so the toolbar shows only the back arrow.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.mipmap.icfanhui);
        toolbar.setNavigationOnClickListener(FinishClickListener.create(this));
        toolbar.setBackgroundColor(getResources().getColor(R.color.red));
        ToolbarUtils.initToolbar(this, toolbar);



        imageView = (TouchImageView) findViewById(R.id.imageView);
        imageView.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // override(480, 640) sets the decoded size in pixels, and SOURCE caches the original
        // downloaded data on disk rather than the resized result.
        Glide.with(this).load(getIntent().getStringExtra("bundle_key_images"))
                .override(480, 640)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new ImageLoadListener(this))
                .into(imageView);
    }

    @Override
    public void onClick(View v) {
        long now = Calendar.getInstance().getTimeInMillis();
        // A tap within one second of the last accepted tap is ignored, e.g. after an accepted tap
        // at 5000 ms, one at 5600 ms is dropped and one at 6001 ms closes the screen.
        if( (now - lastClickTime) > 1000) { // 避免短时间内多次点击
            lastClickTime = now;
            if(v.getId() == R.id.imageView) {
                finish();
            }
        }
    }
}
