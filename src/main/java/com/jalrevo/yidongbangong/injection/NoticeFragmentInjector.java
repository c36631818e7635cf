/*
 * A single-method contract through which a component receives a NoticeFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.work.notice.NoticeFragment;

public interface NoticeFragmentInjector {
    void inject(NoticeFragment instance);
}
