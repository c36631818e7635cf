/*
 * Handles the exit button of MainActivity's session-ended dialog: it clears the activity's dialog
 * flag and closes the dialog. It then logs out of the chat SDK and, after a 500 ms timer, uses
 * TimerConsumer to close every activity and open login.
 */
package com.jalrevo.yidongbangong.logic.main;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;
import com.jalrevo.yidongbangong.ChatSdkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

final class ExitDialogListener implements OnDialogButtonClickListener {

    private final MainActivity activity;

    private ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public static OnDialogButtonClickListener create(MainActivity activity) {
        return new ExitDialogListener(activity);
    }

    @Override
    public void onClick(CommonDialog dialog, int which) {
        // Clearing the flag lets onNewIntent show a new dialog if another session-ended intent
        // arrives before the app closes.
        activity.conflictDialogShowing = false;
        dialog.dismiss();

        ChatSdkManager.getInstance().logout(false, null);


        // observeOn moves the consumer to the main thread, because it finishes activities and
        // starts the login screen.
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(TimerConsumer.create(activity));

    }
}
