/*
 * Supplies a menu action view that is a single TextView, initially reading "完成", recolored and
 * suffixed with a count as items are selected. Clicks go through DoneClickListener to
 * onActionViewClick, which calls the listener's onDone only when one has been set.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

public class GroupDoneActionProvider extends ActionProvider {
    GroupActionListener listener;
    private TextView actionView;

    public GroupDoneActionProvider(Context context) {
        super(context);
    }

    static void onActionViewClick(GroupDoneActionProvider provider, View view) {
        if (provider.listener != null)
            provider.listener.onDone();
    }

    public void setListener(GroupActionListener listener) {
        this.listener = listener;
    }

    /**
     * Requires onCreateActionView to have run, since actionView is null until then. For example,
     * with title "完成" and selected 3 the text becomes "完成(3)" in red_color. A selected value of 0
     * or less shows the bare title in group_header color.
     */
    public void setTitleWithCount(CharSequence title, int selected) {
        if (selected > 0) {
            actionView.setTextColor(getContext().getResources().getColor(R.color.red_color));
            actionView.setText(title + "(" + selected + ")");
        } else {
            actionView.setTextColor(getContext().getResources().getColor(R.color.group_header));
            actionView.setText(title);
        }
    }

    @Override
    public View onCreateActionView() {
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(

                ViewGroup.LayoutParams.WRAP_CONTENT,

                ViewGroup.LayoutParams.WRAP_CONTENT);

        actionView = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, null, false);

        actionView.setLayoutParams(layout);

        actionView.setOnClickListener(DoneClickListener.create(this));

        setTitleWithCount("完成", 0);

        return actionView;

    }
}
