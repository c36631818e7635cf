/*
 * Spaces the items of a RecyclerView whose layout manager must be a GridLayoutManager, as the cast
 * requires. Every item gets spacing on top, and items in the last row also get it at the bottom.
 * spacing defaults to 10 and is passed through DisplayUtils.dpToPx with the application context.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldelor.geetionlib.utils.DisplayUtils;
import com.jalrevo.yidongbangong.OAApplication;

public class GroupMemberSpacingDecoration extends RecyclerView.ItemDecoration {

    private float spacing = 10.0F;

    public GroupMemberSpacingDecoration() {

    }

    public GroupMemberSpacingDecoration(float space) {

        spacing = space;

    }

    @Override

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();

        int count = manager.getItemCount();

        int childPosition = parent.getChildAdapterPosition(view);

        int columnCount = childPosition % manager.getSpanCount();

        // (count - 1) % span + 1 is the size of the last row. With count 10 and span 4 it gives 2,
        // so positions 8 and 9 form the last row; with count 8 it gives 4, covering positions 4 to
        // 7.
        if (childPosition >= (count - ((count - 1) % manager.getSpanCount() + 1)))
        //最后一行
        {

            outRect.bottom =
                    (int) DisplayUtils.dpToPx(OAApplication.getAppContext(),
                            spacing);

        }

        outRect.top = (int) DisplayUtils.dpToPx(OAApplication.getAppContext(), spacing);

    }

}
