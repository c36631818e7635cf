/*
 * Renders the list header as an always-expanded search field and forwards every text change to an
 * OnQueryChangeListener. The String item it is bound to is not read. In the friends list the
 * listener is the fragment, which filters contacts on each keystroke.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.yidongbangong.R;

import java.lang.reflect.Field;

import me.drakeet.multitype.ItemViewBinder;

public class FriendsHeaderViewBinder extends ItemViewBinder<String, FriendsHeaderViewBinder.ViewHolder> {
    public FriendsHeaderViewBinder(OnQueryChangeListener listener) {
        this.listener = listener;
    }

    OnQueryChangeListener listener;

    @NonNull
    @Override
    protected FriendsHeaderViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.header_view_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull FriendsHeaderViewBinder.ViewHolder holder, @NonNull String item) {
        // Expanded by default, so the text field shows without tapping the search icon first.
        holder.searchView.setIconifiedByDefault(false);
        holder.searchView.setQueryHint("请输入手机号/用户昵称");
        // Focus is cleared and the field made non-focusable each time the row is bound.
        holder.searchView.clearFocus();
        holder.searchView.setFocusable(false);
        if (holder.searchView != null) {
            try {
                // Reads the private mSearchPlate field by reflection to make the plate background
                // transparent. If the field is absent, the exception is printed and the default
                // background stays.
                Field mSearchPlate = holder.searchView.getClass().getDeclaredField("mSearchPlate");
                mSearchPlate.setAccessible(true);
                View mSearchPlateView = (View) mSearchPlate.get(holder.searchView);
                mSearchPlateView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each bind replaces the previous query listener, so a recycled header reports only to
        // this binder's listener.
        holder.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            //用户输入字符时激发该方法
            @Override
            public boolean onQueryTextChange(String newText) {
                if (listener != null) {
                    listener.onQueryChange(newText);
                }
                // Returning false leaves the SearchView's default handling in place. Filtering
                // happens only through the listener.
                return false;
            }

            //单击搜索按钮时激发该方法
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_view)
        SearchView searchView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
