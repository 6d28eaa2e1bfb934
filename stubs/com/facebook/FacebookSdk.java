// Stand-in for the Facebook SDK (no Facebook server here): keeps what the app sets, and
// sdkInitialize calls its callback at once.
package com.facebook;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {
    public static String applicationId;
    public static String clientToken;
    public static boolean autoInitEnabled;
    public static boolean advertiserIdCollectionEnabled;
    public static boolean debugEnabled;
    public static boolean autoLogAppEventsEnabled;
    public static boolean fullyInitialized;
    public static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }

    /**
     * Calls back at once with no application id check; the real SDK throws when none is set.
     */
    public static void sdkInitialize(Context context, InitializeCallback callback) {
        callback.onInitialized();
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        advertiserIdCollectionEnabled = enabled;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }

    public static void fullyInitialize() {
        fullyInitialized = true;
    }

    public interface InitializeCallback {
        void onInitialized();
    }
}
