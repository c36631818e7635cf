package com.peldelor.uikit.dialog;

import android.app.Dialog;
import android.content.Context;

import com.peldelor.uikit.R;

/**
 * A dialog with a title, a message and a row of buttons, built by {@link CommonDialogBuilder}.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context, R.style.UikitDialog);
    }
}
