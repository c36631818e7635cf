package com.jalrevo.yidongbangong.logic.work.publish;

import android.content.Intent;
import android.view.View;

import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsActivity;

import java.io.Serializable;

/**
 * Opens the recipient picker with the fragment's current recipients (request code 1).
 */
final class SubmitClickListener implements View.OnClickListener {
    private final WorkPublishFragment fragment;

    private SubmitClickListener(WorkPublishFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkPublishFragment fragment) {
        return new SubmitClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(OAApplication.getAppContext(), RecipientsActivity.class);
        if (fragment.recipients != null) {
            intent.putExtra("selectRecipients", (Serializable) fragment.recipients);
        }
        fragment.startActivityForResult(intent, 1);
    }
}
