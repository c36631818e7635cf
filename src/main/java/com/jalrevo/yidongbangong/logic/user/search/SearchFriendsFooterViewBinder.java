/*
 * Renders the footer row of the search results list, which the adapter picks for Integer items: it
 * inflates a row layout and writes the result count into tvDesc.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.yidongbangong.R;

import me.drakeet.multitype.ItemViewBinder;

public class SearchFriendsFooterViewBinder extends ItemViewBinder<Integer, SearchFriendsFooterViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with attachToRoot false so that RecyclerView can add the row itself.
        return new ViewHolder(layoutInflater.inflate(2130968730, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Integer integer) {
        // Shows the number of contacts found
        viewHolder.tvDesc.setText("共" + integer + "位联系人");
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        ViewHolder(View itemView) {
            super(itemView);
            // Fills tvDesc through the matching view binding, which must happen before
            // onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
