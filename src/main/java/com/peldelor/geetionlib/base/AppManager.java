package com.peldelor.geetionlib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, in the order they were created.
 */
public class AppManager {

    private final List<Activity> activities = new ArrayList<>();

    void add(Activity activity) {
        activities.add(activity);
    }

    void remove(Activity activity) {
        activities.remove(activity);
    }

    public List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    /**
     * Finishes every live activity.
     */
    public void killAll() {
        for (Activity activity : getActivities()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void exitApp() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
