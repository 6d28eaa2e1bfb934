package juicy.trimeric;

import android.app.Application;

import cpet.almuson.game.SdkInitializer;

public class AdSdkCore {
    public static final AdSdkCore instance = new AdSdkCore();

    public static AdSdkCore getInstance() {
        return instance;
    }

    public void init(Application application) {
        SdkInitializer.initializeAppLovin(config -> {
        });
    }
}
