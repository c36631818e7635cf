/*
 * Holds the recipients view passed in at construction and, through package-private methods, gives
 * factories in this package that view and an upcast from RecipientsModelImpl to RecipientsModel.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsModel;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsModelImpl;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsView;

/**
 * <pre>
 *     desc   : dagger2 模块，提供收件人相关依赖
 * </pre>
 */

public class RecipientsModule {

    /**
     * Set once by the constructor and read back only through getRecipients.
     */
    private RecipientsView recipients;

    public RecipientsModule(RecipientsView recipients) {
        this.recipients = recipients;
    }

    RecipientsModel asRecipient(RecipientsModelImpl recipients) {
        return recipients;
    }

    RecipientsView getRecipients() {
        return recipients;
    }

}
