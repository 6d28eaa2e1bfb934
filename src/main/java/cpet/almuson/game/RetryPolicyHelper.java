package cpet.almuson.game;

import com.applovin.mediation.MaxAd;

/**
 * The defaults that {@link RetryPolicy} implementations share.
 */
public abstract class RetryPolicyHelper {
    public static void onError(RetryPolicy policy, String errorCode, String errorMessage) {
        // Any error counts as a failed load, so errors feed the same delay as failed loads.
        policy.onLoadFailed();
    }

    public static void onAdDisplayed(RetryPolicy policy, MaxAd maxAd) {
    }

    public static void onLoadStarted(RetryPolicy policy) {
    }

    public static void onDisplayError(RetryPolicy policy, String errorCode, String errorMessage) {
    }

    public static boolean isEnabled(RetryPolicy policy) {
        return true;
    }

    public static boolean canRequest(RetryPolicy policy) {
        // A request goes out only when the policy is enabled and no retry delay remains; a
        // negative delay counts as none.
        return policy.isEnabled() && policy.getRetryDelay() <= 0;
    }
}
