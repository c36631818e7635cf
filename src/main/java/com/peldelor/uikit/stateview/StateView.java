package com.peldelor.uikit.stateview;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * State layer over a fragment's view: while loading it covers the content with a spinner, otherwise
 * it is gone and the content shows.
 */
public class StateView extends FrameLayout {

    public StateView(Context context) {
        super(context);
        addView(new TLoadingView(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // While shown it takes the taps, so the content under it can't be used half loaded.
        setClickable(true);
        setVisibility(GONE);
    }

    /**
     * Adds the layer on top of the fragment's view, once that view is made. The view's root must
     * be a layout that stacks its children (FrameLayout, RelativeLayout, CoordinatorLayout).
     */
    public static StateView inject(Fragment fragment) {
        ViewGroup root = (ViewGroup) fragment.getView();
        // A scroll view holds one child only: the state view goes into that child.
        if (root instanceof ScrollView && root.getChildAt(0) instanceof ViewGroup) {
            root = (ViewGroup) root.getChildAt(0);
        }
        StateView stateView = new StateView(root.getContext());
        root.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void hideLoading() {
        setVisibility(GONE);
    }

    public void showContent() {
        hideLoading();
    }
}
