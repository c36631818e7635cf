/*
 * A single-method contract through which a component receives a PersonalFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.user.personal.PersonalFragment;

public interface PersonalFragmentInjector {
    void inject(PersonalFragment instance);
}
