/*
 * A title-less, cancelable dialog whose progress bar, percent label and icon are bound once in the
 * constructor; updateProgress redraws the bar and label, and onCreate caps the window width.
 */
package com.jalrevo.yidongbangong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldelor.geetionlib.utils.DisplayUtils;
import com.jalrevo.yidongbangong.R;

public class DownloadProgressDialog extends Dialog {
    private ProgressBar progressBar;
    private ImageView iconView;
    private TextView progressText;

    public DownloadProgressDialog(@NonNull Context context) {
        super(context);
        setCancelable(true);
        // Window features must be requested before any content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = LayoutInflater.from(context).inflate(R.layout.item_progress_dialog, null);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        progressText = (TextView) v.findViewById(R.id.text);
        iconView = (ImageView) v.findViewById(R.id.icon);

        super.setContentView(v);
    }

    public void updateProgress(float progress, long max) {
        if (progressBar != null) {
            progressBar.setMax((int) max);
            progressBar.setProgress((int) progress);
            // Percent is progress over max times 100, truncated: 512 of 2048 gives 25%. Both
            // values reach the bar as ints.
            progressText.setText((int) (progress * 1.0f / max * 100) + "%");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 宽度不超过屏幕宽度的3/4
        int width = (int) DisplayUtils.dpToPx(getContext(), 360);
        // Example: 360 dp at density 3 is 1080 px; on a 1080 px wide screen the cap is 810, so the
        // width becomes 810.
        if (width >= 3 * DisplayUtils.getScreenWidth(getContext()) / 4) {
            width = 3 * DisplayUtils.getScreenWidth(getContext()) / 4;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        getWindow().setAttributes(params);
    }
}
