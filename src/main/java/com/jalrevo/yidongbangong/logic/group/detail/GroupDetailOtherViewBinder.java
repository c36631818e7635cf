/*
 * Binder for Integer items. Each one is drawn in the member tile layout with the name hidden and
 * an image chosen by whether the value is 0. A click on the avatar reports the value to the
 * SelectionCallback.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

public class GroupDetailOtherViewBinder extends ItemViewBinder<Integer, GroupDetailOtherViewBinder$ViewHolder> {

    SelectionCallback listener;

    public GroupDetailOtherViewBinder(SelectionCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected GroupDetailOtherViewBinder$ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new GroupDetailOtherViewBinder$ViewHolder(inflater.inflate(2130968715, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull GroupDetailOtherViewBinder$ViewHolder holder, @IntRange(from = 0, to = 1) @NonNull Integer integer) {
        // INVISIBLE keeps the name's space, so these tiles line up with member tiles that use the
        // same layout.
        holder.tvName.setVisibility(View.INVISIBLE);
        // The value 0 picks one image; any other value, such as 1, picks the other.
        holder.ivAvatar.setImageResource(integer == 0 ? 2130903076 : 2130903078);
        holder.ivAvatar.setOnClickListener(OtherItemClickListener.create(this, integer));
    }

    static void onOtherItemSelect(GroupDetailOtherViewBinder binder, Integer integer, View view) {
        if (binder.listener != null) {
            // Passes the item value itself, not its adapter position.
            binder.listener.onSelected(integer);
        }
    }
}
