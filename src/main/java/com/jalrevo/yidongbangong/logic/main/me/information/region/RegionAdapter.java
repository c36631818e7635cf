/*
 * Shows a list of RegionEntity rows in a RecyclerView, marking the row whose name equals the
 * chosen name and decorating the first and last rows. Each bind resets every indicator and then
 * re-applies them, so a recycled holder never keeps marks from an earlier row. Taps go through a
 * RegionItemClickListener, which reads clickListener only when a tap happens, so
 * setOnItemClickListener may be called after rows are bound.
 */
package com.jalrevo.yidongbangong.logic.main.me.information.region;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.http.entity.RegionEntity;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionViewHolder> {

    private List<RegionEntity> regions;
    private String selectedName;
    /**
     * Package-private so RegionItemClickListener can read it on each tap. It stays null until
     * setOnItemClickListener is called.
     */
    RegionClickListener clickListener;

    public RegionAdapter(List<RegionEntity> regions, String name) {
        this.regions = regions;
        this.selectedName = name;
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return  new RegionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_with_only_name, parent, false));
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        final RegionEntity entity = regions.get(position);
        holder.nameText.setText(entity.getName());
        // The defaults come first because this holder may last have shown another row, for example
        // the last row with its arrow hidden.
        holder.arrowIcon.setVisibility(View.VISIBLE);
        holder.selectedIcon.setVisibility(View.GONE);
        holder.firstTag.setVisibility(View.GONE);
        holder.lastTag.setVisibility(View.GONE);

        // Selection is by name equality, so two regions with the same name would both show the
        // check mark.
        if (entity.getName() .equals(selectedName)){
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }

        if (position == 0){
            holder.firstTag.setVisibility(View.VISIBLE);
        }

        // In a one-item list, position 0 is both first and last, so both tags show and the arrow
        // is hidden.
        if (regions.size() -1 == position){
            holder.arrowIcon.setVisibility(View.GONE);
            holder.lastTag.setVisibility(View.VISIBLE);
        }

        holder.layout.setOnClickListener(new RegionItemClickListener(this,entity));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder never indexes into it.
        if (regions == null) return 0;
        return regions.size();
    }

    public void setOnItemClickListener(RegionClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
