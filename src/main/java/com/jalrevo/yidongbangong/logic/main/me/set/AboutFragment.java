/*
 * Shows the About settings screen, setting its title and back icon. Taps on the two rows each show
 * a toast named after that row.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;

public class AboutFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    private void initViews() {
        title.setText("关于");
        ivLeft.setOnClickListener(new AboutBackListener(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only view setup happens here, and afterInit is left empty.
        initViews();
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    /**
     * Both rows share one handler, and the switch picks the toast by the clicked view's id. Any
     * other id does nothing.
     */
    @OnClick({R.id.function_introduction, R.id.about_update_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.function_introduction:
                showToast("功能介绍");
                break;
            case R.id.about_update_version:
                showToast("版本更新");
                break;
        }
    }
}
