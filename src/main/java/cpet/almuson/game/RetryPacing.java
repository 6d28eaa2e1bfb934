package cpet.almuson.game;

import com.applovin.mediation.MaxAd;

/**
 * Paces loads by a {@link RetryPolicy}. The wrapper retries by itself; the policy's delay paces it.
 */
public class RetryPacing implements AdPacing {
    public final RetryPolicy policy;
    public int loadCount;

    public RetryPacing(RetryPolicy policy) {
        this.policy = policy;
    }

    @Override
    public void onShow() {
    }

    @Override
    public boolean isBlocked() {
        return !policy.isEnabled();
    }

    @Override
    public long getDelay() {
        return policy.getRetryDelay();
    }

    @Override
    public int getLoadCount() {
        return loadCount;
    }

    @Override
    public void onLoadStart() {
        // Counted when a load starts, so failed and unfinished loads count too.
        loadCount++;
        policy.onLoadStarted();
    }

    @Override
    public void onLoaded(MaxAd ad) {
        policy.onAdLoaded(ad);
    }

    @Override
    public void onDisplayed(MaxAd ad) {
        policy.onAdDisplayed(ad);
    }

    @Override
    public void onLoadFailed(String adUnitId, String errorJson) {
        policy.onError(adUnitId, errorJson);
    }

    @Override
    public void onDisplayFailed(String adUnitId, String errorJson) {
        policy.onDisplayError(adUnitId, errorJson);
    }

    @Override
    public boolean handlesRetry() {
        // Always false: the wrapper does its own retries, spaced by getDelay.
        return false;
    }
}
