/*
 * Holder for the Integer tiles. After Butter Knife binds its three views, the constructor hides
 * ivDelete with GONE, and GroupDetailOtherViewBinder never makes it visible again.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.yidongbangong.R;

class GroupDetailOtherViewBinder$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    GroupDetailOtherViewBinder$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ivDelete.setVisibility(View.GONE);
    }
}
