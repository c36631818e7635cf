/*
 * A single-method contract through which a component receives a GroupDetailEditFragment instance
 * for injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.group.detail.GroupDetailEditFragment;

public interface GroupDetailEditFragmentInjector {
  void inject(GroupDetailEditFragment instance);
}
