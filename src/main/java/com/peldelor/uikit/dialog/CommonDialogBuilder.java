/*
 * Collects a title, a message, a cancelable flag and buttons through chained setters, then show
 * builds a new CommonDialog from them and shows it. Each button becomes a TextView in the button
 * bar, placed in the order it was added. Its click is routed through ButtonClickListener together
 * with its index. A title or message that is unset or empty is hidden, and the dialog is
 * cancelable unless setCancelable(false) is called.
 */
package com.peldelor.uikit.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldelor.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and shows a {@link CommonDialog}: a title, a message and buttons laid out in the order
 * they are added.
 */
public class CommonDialogBuilder {

    /** Button property of a destructive action (shown in red). */
    private static final int PROP_DESTRUCTIVE = 2;

    private final Context context;
    /**
     * The list index is the index the listener receives. show reads the list without clearing it,
     * so every call to show lays out all the buttons again.
     */
    private final List<Action> buttons = new ArrayList<>();
    private CharSequence title;
    private CharSequence message;
    private boolean cancelable = true;

    public CommonDialogBuilder(Context context) {
        this.context = context;
    }

    public CommonDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public CommonDialogBuilder setTitle(int titleRes) {
        // Resolves the string right away with the builder's context.
        return setTitle(context.getString(titleRes));
    }

    public CommonDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public CommonDialogBuilder setMessage(int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public CommonDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonDialogBuilder addButton(String text, OnDialogButtonClickListener listener) {
        // No icon and prop 0; any prop other than 2 keeps the default text colour.
        return addButton(0, text, 0, listener);
    }

    /**
     * @param iconRes a drawable shown before the text, 0 for none
     * @param prop    2 for a destructive action, shown in red
     */
    public CommonDialogBuilder addButton(int iconRes, String text, int prop, OnDialogButtonClickListener listener) {
        buttons.add(new Action(iconRes, text, prop, listener));
        return this;
    }

    public CommonDialog show() {
        // Every call to show makes a new dialog.
        CommonDialog dialog = new CommonDialog(context);
        // Inflates with the dialog's context, so the views take the dialog's style.
        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        View content = inflater.inflate(R.layout.uikit_dialog_common, null);
        setText((TextView) content.findViewById(R.id.uikit_dialog_title), title);
        setText((TextView) content.findViewById(R.id.uikit_dialog_message), message);
        ViewGroup buttonBar = (ViewGroup) content.findViewById(R.id.uikit_dialog_buttons);
        for (int i = 0; i < buttons.size(); i++) {
            Action button = buttons.get(i);
            // Giving buttonBar as parent without attaching gives the button layout params of the
            // bar's type; addView then attaches it.
            TextView view = (TextView) inflater.inflate(R.layout.uikit_dialog_button, buttonBar, false);
            view.setText(button.text);
            // An icon of 0 sets no left drawable.
            view.setCompoundDrawablesWithIntrinsicBounds(button.iconRes, 0, 0, 0);
            if (button.prop == PROP_DESTRUCTIVE) {
                view.setTextColor(ContextCompat.getColor(context, R.color.uikit_dialog_button_destructive));
            }
            // i is taken per button, so a click reports that button's position in the order it was
            // added.
            view.setOnClickListener(ButtonClickListener.create(dialog, button.listener, i));
            buttonBar.addView(view);
        }
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    private static void setText(TextView view, CharSequence text) {
        // A part that was not set takes no room.
        view.setText(text);
        // TextUtils.isEmpty is true for both null and "", so either one hides the view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Holds one addButton call's values until show turns them into a view.
     */
    private static final class Action {
        final int iconRes;
        final String text;
        final int prop;
        final OnDialogButtonClickListener listener;

        Action(int iconRes, String text, int prop, OnDialogButtonClickListener listener) {
            this.iconRes = iconRes;
            this.text = text;
            this.prop = prop;
            this.listener = listener;
        }
    }
}
