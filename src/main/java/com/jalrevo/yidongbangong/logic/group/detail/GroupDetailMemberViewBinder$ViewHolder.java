/*
 * Holder for a member tile. Its constructor has Butter Knife fill ivAvatar, tvName and ivDelete
 * from the item view, so the three fields are ready once construction returns.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.yidongbangong.R;

class GroupDetailMemberViewBinder$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    GroupDetailMemberViewBinder$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
