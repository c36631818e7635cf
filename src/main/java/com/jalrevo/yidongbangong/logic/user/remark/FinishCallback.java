/*
 * Closes the hosting activity once the tip shown by RemarkFragment.showMessage for message code 1
 * finishes.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import com.peldelor.uikit.tip.OnFinishCallback;

final class FinishCallback implements OnFinishCallback {


    private final RemarkFragment fragment;

    private FinishCallback(RemarkFragment fragment) {
        this.fragment = fragment;
    }

    public static OnFinishCallback create(RemarkFragment fragment) {
        return new FinishCallback(fragment);
    }

    @Override
    public void onFinish() {

        fragment.getActivity().finish();


    }
}
