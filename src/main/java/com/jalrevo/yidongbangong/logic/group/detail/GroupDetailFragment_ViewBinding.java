/*
 * Binds the nine views of the group detail fragment by id and releases them in unbind. The
 * constructor must run before the fragment touches any view field. After unbind, every one of
 * those fields is null, and a second unbind is rejected.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.uikit.stateview.TLoadingView;
import com.peldelor.uikit.supertext.SuperTextView;
import com.jalrevo.yidongbangong.R;

public class GroupDetailFragment_ViewBinding  implements Unbinder {
    private GroupDetailFragment target;

    @UiThread
    public GroupDetailFragment_ViewBinding(GroupDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted field name is used in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stvGroupName = Utils.findRequiredViewAsType(source, R.id.stv_group_name, "field 'stvGroupName'", SuperTextView.class);
        target.stvGroupMember = Utils.findRequiredViewAsType(source, R.id.stv_group_member, "field 'stvGroupMember'", SuperTextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", Button.class);
        target.stvGroupNotice = Utils.findRequiredViewAsType(source, R.id.stv_group_notice, "field 'stvGroupNotice'", SuperTextView.class);
        target.stvEmptyRecord = Utils.findRequiredViewAsType(source, R.id.stv_empty_record, "field 'stvEmptyRecord'", SuperTextView.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // pbLoading is the inline spinner in the delete row that showLoading shows while a quit is
        // running.
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TLoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailFragment target = this.target;
        // target doubles as the bound flag: it is cleared on the first unbind, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the fragment's references to the old layout; any later view
        // access through them fails with a null reference.
        target.recyclerView = null;
        target.stvGroupName = null;
        target.stvGroupMember = null;
        target.btnMore = null;
        target.stvGroupNotice=null;
        target.stvEmptyRecord=null;
        target.llDelete=null;
        target.tvDelete=null;
        target.pbLoading=null;
    }
}
