// Stand-in for AppLovin MAX's MaxInterstitialAd (no ad server here). loadAd answers on the main
// looper: an ad of this unit (network "stand-in", revenue 0), or a failure when the unit id is
// empty. It is ready from its load until it is shown; showAd displays and hides it at once.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public MaxAd loadedAd;

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(-5001, "No ad unit id"));
            } else {
                loadedAd = new MaxAd(adUnitId, "stand-in", 0);
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    /**
     * Runs with no ad loaded too, passing null to the listener; the real SDK shows nothing then.
     */
    public void showAd(Activity activity) {
        MaxAd ad = loadedAd;
        loadedAd = null;
        listener.onAdDisplayed(ad);
        onShown(ad);
        listener.onAdHidden(ad);
    }

    /**
     * Runs between display and hide; a rewarded ad grants its reward here.
     */
    protected void onShown(MaxAd ad) {
    }
}
