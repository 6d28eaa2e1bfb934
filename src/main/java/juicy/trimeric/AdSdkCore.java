package juicy.trimeric;

import abductor.cosecant.preux.baroques.AdConfig;

import android.app.Application;
import android.text.TextUtils;

import cardanol.beloveds.hoary.EventReporter;

import cpet.almuson.game.AdRetryPolicy;
import cpet.almuson.game.AppKeys;
import cpet.almuson.game.AppPreferences;
import cpet.almuson.game.RetryPacing;
import cpet.almuson.game.RewardedAdWrapper;
import cpet.almuson.game.SdkInitializer;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts AppLovin, then creates, keeps and loads a rewarded ad wrapper for each ad type whose
 * token is stored.
 */
public class AdSdkCore {
    public static final AdSdkCore instance = new AdSdkCore();

    public final Map<String, RewardedAdWrapper> ads = new HashMap<>();

    public static AdSdkCore getInstance() {
        return instance;
    }

    public void init(Application application) {
        // Ads are created in the callback, so only after AppLovin has finished starting.
        SdkInitializer.initializeAppLovin(config -> {
            createAd(AppKeys.primaryType, AppPreferences.getPrimaryToken());
            createAd(AppKeys.secondaryType, AppPreferences.getSecondaryToken());
        });
    }

    public void createAd(String type, String token) {
        // No token means no wrapper; getAd then returns null for that type.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        try {
            RewardedAdWrapper wrapper = new RewardedAdWrapper(type, new AdConfig(type, token));
            // Pacing needs the wrapper, so it is set after the wrapper is built.
            wrapper.setPacing(new RetryPacing(new AdRetryPolicy(wrapper)));
            // Stored before loadAd, so a failing load still leaves the wrapper reachable; the same
            // type again replaces the earlier one.
            ads.put(type, wrapper);
            wrapper.loadAd();
        } catch (Throwable e) {
            EventReporter.sendJoined(EventReporter.errorLogEvent, type, e.getMessage());
        }
    }

    public RewardedAdWrapper getAd(String type) {
        return ads.get(type);
    }
}
