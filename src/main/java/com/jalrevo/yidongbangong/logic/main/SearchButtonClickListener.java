/*
 * Opens the search page through the common container screen when the search icon is tapped. The
 * listener holds no state, so one shared instance serves every caller.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.os.Bundle;
import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;

final class SearchButtonClickListener implements View.OnClickListener {

    private static final SearchButtonClickListener instance = new SearchButtonClickListener();

    private SearchButtonClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View v) {
        // A new Bundle is built on each click, so nothing carries over between searches.
        Bundle extras = new Bundle();
        extras.putInt("bundle_key_page", UIHelper.CommonFragmentPage.MAIN_SEARCH.getCode());
        UIHelper.openCommon(extras);
    }
}
