/*
 * Keeps the six views of one list row, found by id once in the constructor so that
 * onBindViewHolder can toggle them without repeated lookups. The fields are package-private so the
 * adapter can reach them directly.
 */
package com.jalrevo.yidongbangong.logic.main.me.information.region;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

public  class RegionViewHolder extends RecyclerView.ViewHolder {
    LinearLayout layout;
    TextView nameText;
    TextView selectedIcon;
    TextView arrowIcon;
    TextView firstTag;
    TextView lastTag;

    /**
     * Each cast assumes the inflated layout holds that id as that widget type, and findViewById
     * returns null for an id that is absent.
     */
    public RegionViewHolder(View view) {
        super(view);
        layout = (LinearLayout) view.findViewById(R.id.ll_item);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        selectedIcon = (TextView) view.findViewById(R.id.tv_select_icon);
        arrowIcon = (TextView) view.findViewById(R.id.tv_arrow_icon);
        firstTag = (TextView) view.findViewById(R.id.first_tag);
        lastTag = (TextView) view.findViewById(R.id.last_tag);
    }
}
