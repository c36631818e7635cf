package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.work.reply.ReplyFragment;

public interface ReplyFragmentInjector {
    /**
     * Populates the injectable fields of a ReplyFragment the caller holds.
     */
    void inject(ReplyFragment instance);
}
