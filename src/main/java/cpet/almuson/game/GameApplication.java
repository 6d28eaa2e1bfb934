package cpet.almuson.game;

import android.app.Application;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Context provider first, so the setup calls after it can reach the context.
        AppContextProvider.init(this);
        SdkInitializer.setupTracking(this);
        SdkInitializer.initSdk(this, 0);
    }
}
