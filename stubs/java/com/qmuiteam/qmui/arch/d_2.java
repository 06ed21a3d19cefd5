// Stand-in for QMUI's arch swipe-back activity manager init (com.qmuiteam.qmui:arch), which the registry does not serve.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities: added on create, removed on destroy.
 */
public final class d_2 implements Application.ActivityLifecycleCallbacks {

    private static d_2 instance;

    private final List<Activity> activities = new ArrayList<>();

    private d_2() {
    }

    /**
     * Registers the manager with the application; later calls do nothing.
     */
    public static void d(Application app) {
        if (instance == null) {
            instance = new d_2();
            app.registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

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

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
