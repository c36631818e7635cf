/*
 * A single-method contract through which a component receives a MeetingFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.work.meeting.MeetingFragment;

public interface MeetingFragmentInjector {
  void inject(MeetingFragment instance);
}
