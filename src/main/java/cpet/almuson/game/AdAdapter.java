package cpet.almuson.game;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * One AppLovin MAX ad format behind the rewarded ad wrapper.
 */
public interface AdAdapter {
    /**
     * Must run before the other calls, which use the ad it creates.
     */
    void init(String unitId, AppLovinSdk sdk, Context context);

    void setListener(MaxRewardedAdListener listener);

    void loadAd();

    boolean isReady();

    void show(Activity activity);
}
