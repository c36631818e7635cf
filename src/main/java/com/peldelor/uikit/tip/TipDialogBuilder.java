package com.peldelor.uikit.tip;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldelor.uikit.R;

/**
 * A short-lived tip over the activity: an icon and a message on a coloured panel. It closes itself
 * after {@link #DURATION} ms and then calls the {@link OnFinishCallback}.
 */
public class TipDialogBuilder {

    private static final long DURATION = 1500L;

    private final Activity activity;
    private CharSequence message;
    private int iconRes;
    private int colorRes;
    private OnFinishCallback onFinishCallback;

    private TipDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static TipDialogBuilder with(Activity activity) {
        return new TipDialogBuilder(activity);
    }

    public TipDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * @param iconRes a drawable, or a colour shown as a solid square; 0 for no icon
     */
    public TipDialogBuilder setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /**
     * @param colorRes the panel's background colour
     */
    public TipDialogBuilder setColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public TipDialogBuilder setOnFinishCallback(OnFinishCallback onFinishCallback) {
        this.onFinishCallback = onFinishCallback;
        return this;
    }

    public void show() {
        Dialog dialog = new Dialog(activity, R.style.UikitTip);
        View content = LayoutInflater.from(dialog.getContext()).inflate(R.layout.uikit_tip, null);
        ImageView icon = (ImageView) content.findViewById(R.id.uikit_tip_icon);
        if (iconRes == 0) {
            icon.setVisibility(View.GONE);
        } else if ("color".equals(activity.getResources().getResourceTypeName(iconRes))) {
            icon.setImageDrawable(new ColorDrawable(ContextCompat.getColor(activity, iconRes)));
        } else {
            icon.setImageResource(iconRes);
        }
        ((TextView) content.findViewById(R.id.uikit_tip_message)).setText(message);
        if (colorRes != 0) {
            ((GradientDrawable) content.getBackground().mutate()).setColor(ContextCompat.getColor(activity, colorRes));
        }
        dialog.setContentView(content);
        dialog.show();
        content.postDelayed(TipFinishRunnable.create(dialog, onFinishCallback), DURATION);
    }
}
