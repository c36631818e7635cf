/*
 * A single-method contract through which a component receives a RecipientsActivity instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsActivity;

public interface RecipientsActivityInjector {
    void inject(RecipientsActivity instance);
}
