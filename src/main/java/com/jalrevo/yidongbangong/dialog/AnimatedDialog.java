/*
 * Shows a cancelable loading dialog styled by Login_Dialog: the back key closes it but outside
 * taps do not, it opens and closes with a custom window animation, and onCreate sets the loading
 * layout.
 */
package com.jalrevo.yidongbangong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.jalrevo.yidongbangong.R;

/**
 * description: 带动画的提示对话框
 */

public class AnimatedDialog extends Dialog{
    public AnimatedDialog(Context context) {
        super(context, R.style.Login_Dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.Dialog_Window_Anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.item_loading_dialog);
    }
}
