package cpet.almuson.game;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * The secondary ad type: an interstitial ad, which gives no reward.
 */
public class SecondaryAdAdapter implements AdAdapter {
    public MaxInterstitialAd ad;

    @Override
    public void init(String unitId, AppLovinSdk sdk, Context context) {
        ad = new MaxInterstitialAd(unitId, sdk, context);
    }

    @Override
    public void setListener(MaxRewardedAdListener listener) {
        // init must run first, since ad is null until then.
        ad.setListener(listener);
    }

    @Override
    public void loadAd() {
        ad.loadAd();
    }

    @Override
    public boolean isReady() {
        // The null check makes a call before init answer false instead of throwing.
        return ad != null && ad.isReady();
    }

    @Override
    public void show(Activity activity) {
        ad.showAd(activity);
    }
}
