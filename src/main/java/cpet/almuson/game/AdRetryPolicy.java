package cpet.almuson.game;

import abductor.cosecant.preux.baroques.AdUnitHolder;

import cardanol.beloveds.hoary.EventReporter;

import com.applovin.mediation.MaxAd;

import java.util.concurrent.TimeUnit;

public class AdRetryPolicy implements RetryPolicy {
    public int failureCount = 0;
    public long lastAttemptTime = 0;
    public int baseExponent = 3; // 2^3 = 8 seconds
    public int maxExponent  = 6; // 2^6 = 64 seconds
    public int capExponent = 7; // 2^7 = 128 seconds

    public int failureThreshold = 20;

    public int requestCount = 0;
    public int requestPeriod = 100000;
    public long windowMillis = 1000L * 60 * 60;
    public long windowStart = 0;
    public AdUnitHolder adUnitHolder;

    public AdRetryPolicy(AdUnitHolder adUnitHolder) {
        if (adUnitHolder != null) {
            this.adUnitHolder = adUnitHolder;
        } else {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        RetryPolicyHelper.onError( this, errorCode, errorMessage);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        RetryPolicyHelper.onAdDisplayed(this, maxAd);
    }

    @Override
    public void onLoadFailed() {
        failureCount++;
        lastAttemptTime = System.currentTimeMillis();

        if (requestCount > 0 && requestCount % requestPeriod == 0) {
            if ((System.currentTimeMillis() - windowStart) > windowMillis) {
                windowStart = System.currentTimeMillis();
            }
        }
        if (windowStart <= 0) {
            windowStart = System.currentTimeMillis();
        }
        requestCount++;
    }

    @Override
    public void onLoadStarted() {
        RetryPolicyHelper.onLoadStarted(this);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        failureCount = 0;
        lastAttemptTime = 0;
    }


    @Override
    public void onDisplayError(String errorCode, String errorMessage) {
        RetryPolicyHelper.onDisplayError(this, errorCode, errorMessage);
    }

    @Override
    public boolean isEnabled() {
        return RetryPolicyHelper.isEnabled(this);
    }

    @Override
    public boolean canRequest() {
        return RetryPolicyHelper.canRequest(this);
    }

    @Override
    public String getDebugInfo() {
        return StringDecoder.decode("", "") + failureCount;
    }

    @Override
    public long getRetryDelay() {
        long windowWaitTime = 0;
        if (requestCount > 0 && requestCount % requestPeriod == 0) {
            windowWaitTime = (windowMillis - (System.currentTimeMillis() - windowStart));
        }
        long capWaitTime = 0;
        if (failureCount > failureThreshold) {
            capWaitTime = remainingWait( backoffMillis(capExponent), lastAttemptTime);
        }

        // Exponential backoff for the current failure streak
        long backoffWaitTime = remainingWait( backoffForFailures(failureCount), lastAttemptTime);

        long cooldown = Math.max(backoffWaitTime, Math.max(windowWaitTime, capWaitTime));
        if (cooldown > 0) {
            EventReporter.sendJoined(EventReporter.debugEvent, adUnitHolder.getAdUnitId(), StringDecoder.decode("", "") + failureCount + StringDecoder.decode("", "") + backoffWaitTime + StringDecoder.decode("", "") + windowWaitTime + StringDecoder.decode("", "") + capWaitTime);
        }
        return cooldown;
    }

    public final long backoffForFailures( int failures) {
        return backoffMillis( Math.min( maxExponent, baseExponent + failures));
    }

    public final long remainingWait(long durationMillis, long setTime) {
        return durationMillis - (System.currentTimeMillis() - setTime);
    }

    public long backoffMillis(int exponent) {
        return TimeUnit.SECONDS.toMillis((long) (Math.pow(2, exponent)));
    }
}
