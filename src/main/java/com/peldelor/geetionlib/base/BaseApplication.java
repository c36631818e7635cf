/*
 * At start the application builds its one component from an ApiConfig whose base URL comes from
 * the manifest, falling back to a local address. It then registers lifecycle callbacks so the
 * component's AppManager gains each activity when it is created and loses it when it is destroyed.
 * getAppComponent returns null until onCreate has run.
 */
package com.peldelor.geetionlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.peldelor.geetionlib.client.ApiConfig;
import com.peldelor.geetionlib.di.component.DefaultGeetionComponent;
import com.peldelor.geetionlib.di.component.GeetionComponent;

/**
 * Builds the component at start, with the REST address from the manifest's {@code api_base_url}
 * meta-data, and keeps the app manager's list of live activities.
 */
public class BaseApplication extends Application implements App {

    static final String BASE_URL_KEY = "api_base_url";
    /**
     * Used when the package info can't be read, there is no meta-data, or the key holds no string.
     */
    static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";

    private GeetionComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the callbacks are registered, because they reach appManager() through
        // this field.
        appComponent = new DefaultGeetionComponent(this,
                ApiConfig.builder().setBaseUrl(readBaseUrl()).build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                appComponent.appManager().add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                appComponent.appManager().remove(activity);
            }

            // Only creation and destruction are tracked; the remaining callbacks do nothing.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private String readBaseUrl() {
        try {
            // Without GET_META_DATA, info.metaData is not filled in.
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString(BASE_URL_KEY) != null) {
                return info.metaData.getString(BASE_URL_KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return DEFAULT_BASE_URL;
    }

    @Override
    public GeetionComponent getAppComponent() {
        return appComponent;
    }
}
