/*
 * Gives the rest of the app a static handle to the application and to the activity most recently
 * created or resumed. It tracks that activity by registering itself for its own activity lifecycle
 * callbacks in onCreate.
 */
package cn.jalmetia.yilian.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class App extends Application implements Application.ActivityLifecycleCallbacks {

    private static App context;
    private Activity currentActivity;

    public static App getContext() {
        return context;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getContext returns null.
        context = this;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume updates it too, so going back to an earlier activity makes that activity current
        // again.
        currentActivity = activity;
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
