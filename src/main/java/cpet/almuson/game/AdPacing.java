package cpet.almuson.game;

import com.applovin.mediation.MaxAd;

/**
 * Paces an ad wrapper's loads: whether and when it may load, and what it hears of each load.
 */
public interface AdPacing {
    void onShow();

    boolean isBlocked();

    long getDelay();

    int getLoadCount();

    void onLoadStart();

    void onLoaded(MaxAd ad);

    void onDisplayed(MaxAd ad);

    void onLoadFailed(String adUnitId, String errorJson);

    void onDisplayFailed(String adUnitId, String errorJson);

    /**
     * False means the wrapper retries by itself, spaced by getDelay.
     */
    boolean handlesRetry();
}
