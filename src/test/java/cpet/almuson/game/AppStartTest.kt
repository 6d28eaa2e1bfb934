package cpet.almuson.game

import android.os.Looper
import android.provider.Settings
import com.applovin.sdk.AppLovinSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun events() = ShadowLog.getLogsForTag("EventReporter").map { it.msg }

    /**
     * The session counter, 0 while no session has started.
     */
    private fun counter() = PrefsStore.getInt(StoreKeys.KEY_COUNTER, 0)

    @Test
    fun freshInstallStoresDeviceInfoAndStartsNothing() {
        assertTrue(app is GameApplication)
        // Robolectric's device has no ANDROID_ID: give it one, as a real device has, and track again.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        SdkInitializer.setupTracking(app)
        val stored = PrefsStore.getPrefs().all
        for (key in listOf(AppKeys.DEVICE_ID, AppKeys.DEVICE_MODEL, AppKeys.SCREEN_WIDTH, AppKeys.SCREEN_HEIGHT,
                AppKeys.INSTALL_TIME, AppKeys.CONTEXT_INFO)) {
            assertTrue(key, stored.containsKey(key))
        }
        // Screen width is stored as a Long, so the expected Int is widened.
        assertEquals(app.resources.displayMetrics.widthPixels.toLong(), stored[AppKeys.SCREEN_WIDTH])
        assertEquals("device-1", stored[AppKeys.DEVICE_ID])
        assertEquals(app.packageName, stored[AppKeys.CONTEXT_INFO])
        // Tracking alone sends no install event and starts no session.
        assertTrue(events().none { it.contains("install") })
        assertEquals(0, counter())
    }

    @Test
    fun sdkStartsBehindAccountName() {
        AppPreferences.setAccountName("player")
        AppPreferences.setMediaTag("fb-app")
        AppPreferences.setMediaSource("fb-token")
        val session = AppPreferences.getSessionId()

        SdkInitializer.initSdk(app, 0)
        // Idling the main looper lets posted startup work finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // With a media tag stored, an event with empty event, message and source is logged; an
        // empty tag skips it.
        assertTrue(events().contains("""{"event":"","message":"","source":""}"""))
        // The stored account name becomes AppLovin's user identifier.
        assertEquals("player", AppLovinSdk.getInstance(app).settings.userIdentifier)
        assertNotEquals(session, AppPreferences.getSessionId())
        assertEquals(1, counter())
        // The install event is the last one logged.
        assertEquals("""{"event":"install","param":""}""", events().last())

        AppPreferences.setMediaTag("")
        ShadowLog.clear()
        SdkInitializer.initSdk(app, 0)
        assertFalse(events().contains("""{"event":"","message":"","source":""}"""))
        // Each initSdk call starts one more session.
        assertEquals(2, counter())
    }

    @Test
    fun preferencesKeepIdsIgnoreEmptyValuesAndDefault() {
        // Session and install ids stay the same across reads once created.
        assertEquals(AppPreferences.getSessionId(), AppPreferences.getSessionId())
        assertEquals(AppPreferences.getInstallId(), AppPreferences.getInstallId())
        AppPreferences.setPrimaryToken("token")
        // An empty value is ignored, so the earlier token is kept.
        AppPreferences.setPrimaryToken("")
        assertEquals("token", AppPreferences.getPrimaryToken())
        AppPreferences.setAccountName("")
        assertEquals("", AppPreferences.getAccountName())
        // The first-run flag reads true once, then false.
        assertTrue(AppPreferences.getFirstRunFlag())
        assertFalse(AppPreferences.getFirstRunFlag())

        AppPreferences.setMediationId(1234L)
        assertEquals(1234L, PrefsStore.getLong(StoreKeys.KEY_COIN_TIME, 0))
        assertEquals(1234L, AppPreferences.getExpiryTime())

        assertEquals(AppKeys.DEFAULT_REFERRER, AppPreferences.getReferrer())
        assertEquals("", AppPreferences.getChannel())
        // Defaults with nothing stored: retry interval 100, session limit 5.
        assertEquals(100, AppPreferences.getRetryInterval())
        assertEquals(5, AppPreferences.getSessionLimit())
    }

    @Test
    fun trackingWritesNothingOnceAccountIsStored() {
        // commit, not apply, so the prefs are empty before tracking runs.
        PrefsStore.getPrefs().edit().clear().commit()
        AppPreferences.setAccountName("player")
        SdkInitializer.setupTracking(app)
        // A stored account name makes setupTracking write nothing, leaving only that key.
        assertEquals(setOf(StoreKeys.KEY_ACCOUNT_NAME), PrefsStore.getPrefs().all.keys)
    }
}
