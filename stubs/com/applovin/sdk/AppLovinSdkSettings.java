// Stand-in for the AppLovin SDK's settings: keeps what the app sets.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public boolean muted;
    public boolean verboseLogging;
    public boolean failAdDisplayIfDontKeepActivities;
    public String userIdentifier;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(boolean enabled) {
        this.failAdDisplayIfDontKeepActivities = enabled;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }
}
