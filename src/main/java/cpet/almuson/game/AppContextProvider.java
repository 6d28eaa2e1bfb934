package cpet.almuson.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Holds the Application and the Activity that is resumed now.
 */
public abstract class AppContextProvider {
    public static Application application;
    public static Activity activity;

    public static void init(Application app) {
        application = app;
        // Must run once from Application.onCreate, before anything reads the activity.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                // Held only while resumed; null between a pause and the next resume, so check
                // before use.
                activity = resumed;
            }

            @Override
            public void onActivityPaused(Activity paused) {
                // Cleared only if the paused one is still held, so a newer activity that resumed
                // first is kept.
                if (activity == paused) {
                    activity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
            }
        });
    }

    /**
     * The Application, never an Activity, so it outlives every screen.
     */
    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Activity getActivity() {
        return activity;
    }
}
