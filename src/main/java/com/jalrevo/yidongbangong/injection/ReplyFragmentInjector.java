/*
 * A single-method contract through which a component receives a ReplyFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.work.reply2.ReplyFragment;

public interface ReplyFragmentInjector {
    void inject(ReplyFragment instance);
}
