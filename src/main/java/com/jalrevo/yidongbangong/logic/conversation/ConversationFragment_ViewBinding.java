/*
 * Assigns ConversationFragment's frameState and recyclerView from the inflated layout and clears
 * them on unbind. Both ids are required: a missing view, or one of the wrong type, throws
 * IllegalStateException at construction. unbind clears target first, so calling it twice throws.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class ConversationFragment_ViewBinding implements Unbinder {
    private ConversationFragment target;

    @UiThread
    public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
        this.target = target;

        target.frameState = Utils.findRequiredViewAsType(source, R.id.frameState, "field 'frameState'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConversationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's view references so the destroyed view hierarchy is not kept
        // reachable through them.
        target.frameState = null;
        target.recyclerView = null;
    }
}
