/*
 * Shows recipients as RecyclerView rows with a checkbox, name and mobile number, keeping the check
 * state on each RecipientsListEntity. onCreateViewHolder and onBindViewHolder delegate to
 * createItemHolder and bindItem. bindItem marks entities found in selectedItems as selected, sets
 * view visibility from the entity's fields, and attaches a SelectClickListener and a
 * GradeClickListener to the row. Those listeners report clicks through clickListener, which
 * setClickListener must supply before the first click.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.http.entity.RecipientsListEntity;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RecipientsAdapter extends RecyclerView.Adapter {

    /**
     * Rows in adapter position order; a null list gives a count of zero.
     */
    private List<RecipientsListEntity> items;
    /**
     * Recipients matched against items by memberId; the adapter only reads this list and never
     * changes it.
     */
    private List<RecipientsListEntity> selectedItems;
    /**
     * Package-visible so both click listeners can call it; it stays null until setClickListener
     * runs.
     */
    OnRecipientClickListener clickListener;

    public RecipientsAdapter(List<RecipientsListEntity> inputItems, List<RecipientsListEntity> selected) {
        items = inputItems;
        selectedItems = selected;
    }

    /**
     * Every row uses the same layout, whatever view type is passed as model.
     */
    public RecipientsAdapter.MyViewHolder createItemHolder(ViewGroup viewGroup, int model) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recipients, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    public void bindItem(RecipientsAdapter.MyViewHolder holder, int i) {
        RecipientsListEntity entity = items.get(i);
        // Every view starts hidden and unchecked because holders are recycled; without this reset,
        // a reused row would keep the previous entity's state.
        holder.gradeName.setVisibility(View.GONE);
        holder.select.setVisibility(View.GONE);
        holder.name.setVisibility(View.GONE);
        holder.mobile.setVisibility(View.GONE);
        holder.line.setVisibility(View.GONE);
        holder.linearLayout.setVisibility(View.GONE);
        holder.select.setImageResource(R.mipmap.img_checkbox_empty);
        // Selection flows one way here: a memberId match sets the entity selected, but having no
        // match never clears a flag set by an earlier click.
        if (selectedItems != null && selectedItems.size() > 0) {
            for (RecipientsListEntity item : selectedItems) {
                if (item.getMemberId() == entity.getMemberId()) {
                    entity.setSelect(true);
                    break;
                }
            }
        }

        RecipientsListEntity before = null;
        if (i > 0) {
            before = items.get(i - 1);
        }
        // A row with the same gradeId as the previous row and a row that starts a new grade are
        // drawn the same way, and gradeName stays hidden in both.
        if (before != null && entity.getGradeId() == before.getGradeId()) {
            // An entity with isShow false leaves the whole row collapsed.
            if (entity.isShow()) {
                if (entity.isSelect()) {
                    holder.select.setImageResource(R.mipmap.img_checkbox_selected);
                } else {
                    holder.select.setImageResource(R.mipmap.img_checkbox_empty);
                }
                // The row becomes visible and clickable only when the name is non-null; a mobile
                // without a name shows only the mobile text.
                if (entity.getName() != null) {
                    holder.name.setText(entity.getName());
                    holder.select.setVisibility(View.VISIBLE);
                    holder.name.setVisibility(View.VISIBLE);
                    holder.line.setVisibility(View.VISIBLE);
                    holder.linearLayout.setVisibility(View.VISIBLE);
                }
                if (entity.getMobile() != null) {
                    holder.mobile.setText(entity.getMobile());
                    holder.mobile.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (entity.getGradeName() != null) {
            }
            if (entity.isShow()) {
                if (entity.isSelect()) {
                    holder.select.setImageResource(R.mipmap.img_checkbox_selected);
                } else {
                    holder.select.setImageResource(R.mipmap.img_checkbox_empty);
                }
                if (entity.getName() != null) {
                    holder.name.setText(entity.getName());
                    holder.select.setVisibility(View.VISIBLE);
                    holder.name.setVisibility(View.VISIBLE);
                    holder.line.setVisibility(View.VISIBLE);
                    holder.linearLayout.setVisibility(View.VISIBLE);
                }
                if (entity.getMobile() != null) {
                    holder.mobile.setText(entity.getMobile());
                    holder.mobile.setVisibility(View.VISIBLE);
                }
            }
        }
        // New listeners on each bind capture this row's entity and holder, replacing those left by
        // the previous occupant of a recycled holder.
        holder.linearLayout.setOnClickListener(new SelectClickListener(this, entity, holder));
        holder.gradeName.setOnClickListener(new GradeClickListener(this, entity));
    }


    public void setClickListener(OnRecipientClickListener listener) {
        clickListener = listener;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_recipients_grade_name)
        TextView gradeName;
        @BindView(R.id.item_recipients_mobile)
        TextView mobile;
        @BindView(R.id.item_recipients_line)
        View line;
        @BindView(R.id.item_recipients_select)
        ImageView select;
        @BindView(R.id.item_recipients_name)
        TextView name;
        @BindView(R.id.item_recipients_liner_recipients)
        LinearLayout linearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        bindItem((MyViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int model) {
        return createItemHolder(viewGroup, model);
    }
}
