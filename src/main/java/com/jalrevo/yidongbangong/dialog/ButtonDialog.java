/*
 * Shows one of three arrangements of a single inflated layout (a message dialog with two buttons,
 * or one of two sheets with clickable middle and bottom rows), each in a fresh inner Dialog stored
 * in the dialog field rather than in this object's own window. The cancelable flag is read only
 * when a show method builds that inner dialog, so set it first; dismissDialog closes the last one
 * shown.
 */
package com.jalrevo.yidongbangong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

/**
 * description: 带按钮的提示对话框
 */

public class ButtonDialog extends Dialog {
    private Context context;
    /**
     * Null until a show method runs, so dismissDialog needs a prior show; each show replaces it
     * with a new instance.
     */
    private Dialog dialog;

    private LinearLayout contentLayout;
    private TextView titleView;
    private TextView messageView;
    private LinearLayout buttonsLayout;
    private TextView positiveButton;
    private TextView negativeButton;

    private LinearLayout sheetTop;
    private LinearLayout sheetMiddle;
    private LinearLayout sheetBottom;

    private LinearLayout altTop;
    private LinearLayout altMiddle;
    private LinearLayout altBottom;

    private boolean cancelable = true;

    public ButtonDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times display density, truncated
     * to int; at density 2.0, 100 dp gives 200 px.
     */
    private int dpToPx(Context context, float dpValue) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(1, dpValue, dm);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showSheet(View.OnClickListener onClickListener) {
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        if (!cancelable)
            dialog.setCancelable(false);

        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it; that is why the width is read and changed only afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_button, null);

        sheetTop = (LinearLayout) view.findViewById(R.id.sheet_top);
        sheetMiddle = (LinearLayout) view.findViewById(R.id.sheet_middle);
        sheetBottom = (LinearLayout) view.findViewById(R.id.sheet_bottom);

        // Only the top container is made visible; the middle and bottom rows share one listener,
        // which has to tell them apart by the clicked view.
        sheetTop.setVisibility(View.VISIBLE);
        sheetMiddle.setOnClickListener(onClickListener);
        sheetBottom.setOnClickListener(onClickListener);

        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width is screen width minus 100 dp, here and in the other two show methods; on a 1080 px
        // screen at density 2.0 that is 1080 - 200 = 880 px.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, 100);
        view.setLayoutParams(layoutParams);
        dialog.show();
    }

    public void showDialog(String title, String message, String postive, String negtive, View.OnClickListener onClickListener) {
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        if (!cancelable)
            dialog.setCancelable(false);

        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_button, null);
        titleView = (TextView) view.findViewById(R.id.dialog_title);
        messageView = (TextView) view.findViewById(R.id.dialog_content);
        buttonsLayout = (LinearLayout) view.findViewById(R.id.layout_buttons);
        positiveButton = (TextView) view.findViewById(R.id.ok);
        negativeButton = (TextView) view.findViewById(R.id.cancel);
        contentLayout = (LinearLayout) view.findViewById(R.id.layout_content);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are converted from 20 dp, but the padding below is 30 raw pixels, so the two
        // scale differently across densities.
        layoutParams.setMargins(0, dpToPx(context, 20), 0, dpToPx(context, 20));
        contentLayout.setLayoutParams(layoutParams);
        contentLayout.setPadding(0, 30, 0, 0);

        // A null title leaves the title view at whatever visibility the layout gives it.
        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        buttonsLayout.setVisibility(View.VISIBLE);
        ((LinearLayout) positiveButton.getParent()).setVisibility(View.VISIBLE);
        ((LinearLayout) negativeButton.getParent()).setVisibility(View.VISIBLE);

        positiveButton.setOnClickListener(onClickListener);
        negativeButton.setOnClickListener(onClickListener);
        if (postive != null) {
            // The literal string "false" hides the positive button; null keeps the layout's
            // default text, and any other value becomes the label.
            if (postive.equals("false")) {
                positiveButton.setVisibility(View.GONE);
            } else {
                positiveButton.setText(postive);
            }
        }
        if (negtive != null) {
            negativeButton.setText(negtive);
        }

        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        layoutParams1.width = context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, 100);
        view.setLayoutParams(layoutParams1);
        dialog.show();
    }

    public void showAltSheet(View.OnClickListener onClickListener) {
        dialog = new Dialog(context, R.style.NormalDialogStyle);

        if (!cancelable) {
            dialog.setCancelable(false);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_button, null);

        altTop = (LinearLayout) view.findViewById(R.id.alt_top);
        altMiddle = (LinearLayout) view.findViewById(R.id.alt_middle);
        altBottom = (LinearLayout) view.findViewById(R.id.alt_bottom);

        altTop.setVisibility(View.VISIBLE);
        altMiddle.setOnClickListener(onClickListener);
        altBottom.setOnClickListener(onClickListener);

        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, 100);
        view.setLayoutParams(layoutParams);
        dialog.show();
    }

    /**
     * Overrides Dialog.setCancelable without calling super, so it changes only the flag read by
     * later show calls, not this dialog or one already showing.
     */
    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
    }
}
