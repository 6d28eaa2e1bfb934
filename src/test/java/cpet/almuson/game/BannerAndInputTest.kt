package cpet.almuson.game

import abductor.cosecant.preux.baroques.AdConfig
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.emoji2.text.EmojiCompat
import com.google.android.gms.ads.AdRequest
import com.kwai.network.core.RuleRepository
import com.unity3d.scar.adapter.common.GMAEvent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerAndInputTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Counts EmojiSpans; plain, unspanned text counts as 0.
     */
    private fun emojiSpans(text: CharSequence) =
        (text as? Spanned)?.getSpans(0, text.length, EmojiCompat.EmojiSpan::class.java)?.size ?: 0

    @Test
    fun bannerLoadsIntoContainerOrReportsError() {
        val container = RelativeLayout(activity)
        activity.setContentView(container)
        val errors = mutableListOf<GmaAdError>()
        // 320 by 50 is the size in dp; the last lambda collects load errors.
        fun banner(unitId: String) = BannerAd(activity, container, AdConfig("banner", unitId),
            AdPlacement("p1", "q1", unitId), 320, 50, null) { errors.add(it) }

        val banner = banner("unit-1")
        banner.load(AdRequest.Builder().build(), null)
        // load attaches the AdView to the container at once, before any posted work runs.
        assertSame(container, banner.adView.parent)
        assertEquals(320, banner.adView.adSize.width)
        assertEquals(50, banner.adView.adSize.height)
        assertEquals("unit-1", banner.adView.adUnitId)
        idle()
        // The background is set by posted work, so it is checked after idle.
        assertTrue(banner.adView.background is ColorDrawable)
        val density = activity.resources.displayMetrics.density
        // Width and height exist only after layout; they are dp times density, e.g. 50 dp at
        // density 1.5 is 75 px.
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        container.layout(0, 0, 1080, 1920)
        assertEquals(Math.round(320 * density), banner.adView.width)
        assertEquals(Math.round(50 * density), banner.adView.height)
        assertTrue(errors.isEmpty())

        // An empty unit id fails the load with a GMA internal load error, reported only after
        // idle.
        banner("").load(AdRequest.Builder().build(), null)
        idle()
        assertEquals("GMA", errors.single().domain)
        assertEquals(GMAEvent.INTERNAL_LOAD_ERROR, errors.single().event)
    }

    @Test
    fun gmaErrorFactoriesCarryEventDetailsAndExtraData() {
        val placement = AdPlacement("p1", "q1", "u1")
        // extraData must match the listed values exactly and in order.
        fun check(error: GmaAdError, event: GMAEvent, details: String?, vararg extra: Any?) {
            assertEquals(event, error.event)
            assertEquals(details, error.details)
            assertArrayEquals(extra, error.extraData)
        }
        val notLoaded = "Cannot show ad that is not loaded for placement p1"
        // Placement errors carry the first two placement values and the details in extraData.
        check(GmaAdError.adNotLoadedError(placement), GMAEvent.AD_NOT_LOADED_ERROR, notLoaded, "p1", "q1", notLoaded)
        val noQuery = "Missing queryInfoMetadata for ad p1"
        check(GmaAdError.missingQueryInfoError(placement), GMAEvent.QUERY_NOT_FOUND_ERROR, noQuery, "p1", "q1", noQuery)
        // The SCAR unsupported error carries no extraData.
        check(GmaAdError.scarUnsupportedError("2.0"), GMAEvent.SCAR_UNSUPPORTED, "2.0")
        check(GmaAdError.internalShowError(placement, "x"), GMAEvent.INTERNAL_SHOW_ERROR, "x", "p1", "q1", "x")
        check(GmaAdError.internalSignalsError("s"), GMAEvent.INTERNAL_SIGNALS_ERROR, "s", "s")
        check(GmaAdError.noAdError("u", "banner", "d"), GMAEvent.NO_AD_ERROR, "d", "u", "banner", "d")
    }

    @Test
    fun timestampQueueKeepsTimeOrder() {
        val queue = TimestampQueue(2)
        queue.push(10, "a")
        queue.push(20, "b")
        queue.push(30, "c")
        // pollBefore(25) returns b, the latest entry before 25, and leaves only c.
        assertEquals("b", queue.pollBefore(25))
        assertEquals(1, queue.size())

        queue.push(40, "d")
        queue.push(50, "e")
        queue.push(60, "f")
        queue.push(70, "g")
        // Five entries fit although 2 was passed in, and poll returns them oldest first.
        assertEquals(listOf("c", "d", "e", "f", "g"), List(5) { queue.poll() })

        queue.push(80, "x")
        queue.push(80, "y")
        // A push at an existing time replaces that entry, so the later value y wins.
        assertEquals(1, queue.size())
        assertEquals("y", queue.poll())
        // removeHead on an empty queue throws instead of returning null.
        assertThrows(IllegalStateException::class.java) { queue.removeHead() }
    }

    @Test
    fun emojiFilterSpansTextOnceLoaded() {
        // With EmojiCompat cleared, the filter loads it, so spans appear only after idle.
        EmojiCompat.instance = null
        val edit = EditText(activity)
        activity.setContentView(edit)
        val filter = EmojiInputFilter(edit)
        edit.filters = arrayOf(filter)

        edit.setText("hi \uD83D\uDE00")
        assertEquals("hi \uD83D\uDE00", edit.text.toString())
        assertEquals(0, emojiSpans(edit.text))
        idle()
        assertEquals(1, emojiSpans(edit.text))

        // Once loaded, filtering an emoji returns spanned text.
        assertEquals(1, emojiSpans(filter.filter("\uD83D\uDE00", 0, 2, SpannedString(""), 0, 0)))
        val plain = "ok"
        // Text with no emoji comes back as the same object.
        assertSame(plain, filter.filter(plain, 0, 2, SpannedString(""), 0, 0))
    }

    @Test
    fun emojiConnectionDeletesWholeEmoji() {
        val edit = EditText(activity)
        activity.setContentView(edit)
        edit.filters = arrayOf(EmojiInputFilter(edit))
        EmojiCompat.b()
        idle()
        edit.setText("a\uD83D\uDE00")
        edit.setSelection(edit.length())
        val info = EditorInfo()
        val connection = EmojiInputConnection(edit, edit.onCreateInputConnection(info), info)

        // One delete before the cursor removes the whole two-char emoji, and the next removes "a".
        assertTrue(connection.deleteSurroundingText(1, 0))
        assertEquals("a", edit.text.toString())
        assertTrue(connection.deleteSurroundingText(1, 0))
        assertEquals("", edit.text.toString())
    }

    @Test
    fun reflectionBridgeOpensPrivateField() {
        // ruleMap is private; once opened, reading it must give the same object getRuleMap
        // returns.
        val field = RuleRepository::class.java.getDeclaredField("ruleMap")
        ReflectionBridge.getInstance().makeAccessible(field)
        assertSame(RuleRepository.instance.getRuleMap(), field.get(RuleRepository.instance))
    }
}
