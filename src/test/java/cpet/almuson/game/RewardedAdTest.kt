package cpet.almuson.game

import abductor.cosecant.preux.baroques.AdConfig
import android.os.Looper
import android.os.SystemClock
import android.view.View
import juicy.trimeric.AdSdkCore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RewardedAdTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The retry policy reads the real clock: round its waits to whole seconds.
    private fun seconds(millis: Long) = (millis + 500) / 1000

    private fun tracked() = ShadowLog.getLogsForTag("AdTracker").map { JSONObject(it.msg).getString("type") }

    @Test
    fun launchShowsRewardedAd() {
        AppPreferences.setAccountName("player")
        AppPreferences.setPrimaryToken("reward-unit")
        SdkInitializer.initSdk(RuntimeEnvironment.getApplication(), 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // initSdk created this wrapper because a primary token was stored.
        val wrapper = AdSdkCore.getInstance().getAd(AppKeys.primaryType)
        assertTrue(wrapper.isReady())

        activity.findViewById<View>(R.id.watch_ad)!!.performClick()

        // Tracking logs load, display and reward, in that order.
        assertEquals(listOf("LOAD", "DISPLAY", "REWARD"), tracked())
        assertEquals(activity.getString(R.string.ad_closed), activity.status.text.toString())
        assertTrue(ShadowLog.getLogsForTag("EventReporter").any { it.msg.contains(""""event":"score"""") && it.msg.contains("revenue") })
        // Closing the ad queues a new load; idle runs it, so loadCount reaches 2.
        idle()
        assertTrue(wrapper.isReady())
        assertEquals(2, (wrapper.pacing as RetryPacing).loadCount)
    }

    @Test
    fun showBeforeLoadQueuesLoad() {
        val wrapper = RewardedAdWrapper(AppKeys.primaryType, AdConfig("primary", "unit-1"))
        val pacing = RetryPacing(AdRetryPolicy(wrapper))
        wrapper.pacing = pacing
        // Showing before any load fails, logs NOT_READY and queues a load.
        assertFalse(wrapper.show(0))
        assertEquals(listOf("NOT_READY"), tracked())
        // runOneTask starts only the queued load and leaves its completion pending.
        shadowOf(Looper.getMainLooper()).runOneTask()
        // The queued load is still in flight: loading again requests no second ad.
        wrapper.loadAd()
        idle()
        assertTrue(wrapper.isReady())
        assertEquals(1, pacing.loadCount)
    }

    @Test
    fun failedLoadWaitsForRetryDelay() {
        // An empty unit id makes the load fail and schedules a retry.
        val wrapper = RewardedAdWrapper(AppKeys.primaryType, AdConfig("primary", ""))
        val pacing = RetryPacing(AdRetryPolicy(wrapper))
        wrapper.pacing = pacing
        wrapper.loadAd()
        idle()
        assertEquals(1, pacing.loadCount)
        val wait = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
        // The first retry waits 16 seconds.
        assertEquals(16, seconds(wait))
    }

    @Test
    fun retryDelayBacksOffToCapAndResets() {
        val policy = AdRetryPolicy { "unit" }
        // The delay doubles from 16 s with each failure and holds at 64 s.
        val delays = List(4) {
            policy.onLoadFailed()
            seconds(policy.retryDelay)
        }
        assertEquals(listOf(16L, 32L, 64L, 64L), delays)
        // After 21 failures in all the delay reads 128 s, above the earlier 64 s level.
        repeat(17) { policy.onLoadFailed() }
        assertEquals(128L, seconds(policy.retryDelay))
        assertFalse(policy.canRequest())
        // A successful load resets the delay to zero and allows requests again.
        policy.onAdLoaded(null)
        assertEquals(0L, policy.retryDelay)
        assertTrue(policy.canRequest())
        // A null wrapper is rejected when the policy is built.
        assertThrows(NullPointerException::class.java) { AdRetryPolicy(null) }
    }

    @Test
    fun secondaryTypeShowsInterstitialAndUnknownTypeThrows() {
        val wrapper = RewardedAdWrapper(AppKeys.secondaryType, AdConfig("secondary", "unit-2"))
        wrapper.loadAd()
        idle()
        // The secondary type shows as an interstitial: displayed, with no reward.
        assertTrue(wrapper.show(0))
        assertEquals(listOf("LOAD", "DISPLAY"), tracked())
        // An unknown type such as "banner" makes the constructor throw.
        assertThrows(Throwable::class.java) { RewardedAdWrapper("banner", AdConfig("banner", "unit-3")) }
    }
}
