package com.jalrevo.yidongbangong.logic.group;

import io.reactivex.functions.Action;

/**
 * No-op terminate hook. It is stateless, so one shared instance is enough.
 */
final class HideLoadingAction implements Action {
    private static final HideLoadingAction INSTANCE = new HideLoadingAction();

    private HideLoadingAction() {
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() throws Exception {
        // Nothing is done after termination.
    }
}
