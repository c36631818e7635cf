/*
 * Renders the list header row, a search box plus a tips label. Queries submitted in the box travel
 * through a SearchHeaderQueryListener to the callback given at construction. The String item is a
 * marker that decides whether the tips label shows, and each bind restyles the box and attaches a
 * fresh listener.
 */
package com.jalrevo.yidongbangong.logic.user.search;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.yidongbangong.R;

import java.lang.reflect.Field;

import me.drakeet.multitype.ItemViewBinder;

public class SearchFriendsHeaderViewBinder extends ItemViewBinder<String, SearchFriendsHeaderViewBinder.ViewHolder> {
    /**
     * Read by SearchHeaderQueryListener on each submit; when it is null, queries are dropped.
     */
    SearchQueryCallback callback;

    public SearchFriendsHeaderViewBinder(SearchQueryCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(2130968728, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull String string) {
        viewHolder.searchView.setIconifiedByDefault(false);
        viewHolder.searchView.setQueryHint("请输入手机号/用户昵称");
        // Clearing focus and making the box non-focusable keeps it from taking focus when the row
        // is bound.
        viewHolder.searchView.clearFocus();
        viewHolder.searchView.setFocusable(false);
        if (viewHolder.searchView != null) {
            // Clear the background of the search plate via reflection
            try {
                Field field = viewHolder.searchView.getClass().getDeclaredField("mSearchPlate");
                field.setAccessible(true);
                View searchPlate = (View) field.get(viewHolder.searchView);
                searchPlate.setBackgroundColor(Color.TRANSPARENT);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        viewHolder.searchView.setOnQueryTextListener(new SearchHeaderQueryListener(this));
        // The marker "HaHa" hides the tips; any other string, such as "HeHe" after a search, shows
        // them.
        viewHolder.tvTips.setVisibility("HaHa".equals(string)?View.GONE:View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.searchView)
        SearchView searchView;
        @BindView(R.id.tv_tips)
        TextView tvTips;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
