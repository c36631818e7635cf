package com.peldelor.geetionlib.base;

import com.peldelor.geetionlib.di.component.GeetionComponent;

/**
 * An Application that holds the app's component.
 */
public interface App {

    GeetionComponent getAppComponent();
}
