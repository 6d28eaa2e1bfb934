package cpet.almuson.game;

import com.applovin.mediation.MaxAd;

/**
 * Decides when an ad may be requested again. {@link RetryPolicyHelper} holds the shared defaults.
 */
public interface RetryPolicy {
    void onError(String errorCode, String errorMessage);

    void onAdDisplayed(MaxAd maxAd);

    void onLoadFailed();

    void onLoadStarted();

    void onAdLoaded(MaxAd maxAd);

    void onDisplayError(String errorCode, String errorMessage);

    boolean isEnabled();

    /**
     * True when a new request may go out now; RetryPolicyHelper.canRequest holds the default rule.
     */
    boolean canRequest();

    String getDebugInfo();

    /**
     * Milliseconds still to wait before the next request; zero or less means no wait.
     */
    long getRetryDelay();
}
