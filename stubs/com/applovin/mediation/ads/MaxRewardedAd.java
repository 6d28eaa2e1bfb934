// Stand-in for AppLovin MAX's MaxRewardedAd: an interstitial stand-in that also rewards the user
// while it is shown.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedAd extends MaxInterstitialAd {
    public MaxRewardedAd(String adUnitId, AppLovinSdk sdk, Context context) {
        super(adUnitId, sdk, context);
    }

    @Override
    protected void onShown(MaxAd ad) {
        ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward());
    }
}
