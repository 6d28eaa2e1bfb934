package com.kwai.network.core

import android.app.Activity
import android.util.Base64
import android.view.View
import com.kwai.network.feature.reward.kwai.KwaiRewardFragment
import com.kwai.network.library.datamonitor.bean.CheckPointRule
import com.kwai.network.library.datamonitor.bean.CheckPointRuleMap
import com.kwai.network.sdk.constant.KwaiError
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdNetworkCoreTest {
    /**
     * Each logged message is a name, a space, then JSON; only the text after the first space is
     * parsed.
     */
    private fun events(tag: String) = ShadowLog.getLogsForTag(tag).map { JSONObject(it.msg.substringAfter(' ')) }

    @Test
    fun parseMatchesOnlyRulesThatHold() {
        val matched = mutableListOf<String>()
        // The first lambda records the key of each rule that matches.
        val parser = ConditionDataParser({ key, _, _ -> matched.add(key) }, null)
        val rules = CheckPointRuleMap(mapOf(
            "shown" to CheckPointRule("ad.shown"),
            "sampledOut" to CheckPointRule("ad.shown", probability = 0f),
            "inverted" to CheckPointRule("ad.shown", inverted = true)))
        // Two records: ad.shown is true only in the first.
        val data = listOf(JSONObject("""{"ad":{"shown":true}}"""), JSONObject("""{"ad":{"shown":false}}"""))

        val result = parser.parse(data, rules)

        // Only Object0 appears, and it holds only "shown": the sampled-out and inverted rules
        // match neither record.
        assertEquals(listOf("Object0"), result.keys().asSequence().toList())
        val match = result.getJSONObject("Object0")
        assertEquals(listOf("shown"), match.keys().asSequence().toList())
        // A match records when it was found and the value its path resolved to.
        assertTrue(match.getJSONObject("shown").has("use_time"))
        assertEquals(true, match.getJSONObject("shown").getJSONObject("script_value").get("ad.shown"))
        assertEquals(listOf("shown"), matched)
        // Missing trailing parts count as zero and parts compare as numbers, so 1.10 is above 1.9;
        // an empty string ranks above 1.0.
        assertEquals(0, parser.compareVersion("1.2", "1.2.0"))
        assertEquals(1, parser.compareVersion("1.10", "1.9"))
        assertEquals(-1, parser.compareVersion("1.9", "1.10"))
        assertEquals(1, parser.compareVersion("", "1.0"))
    }

    @Test
    fun reportSendsErrorEvent() {
        // The lambda adds shared fields to each event, so ad_id 7 must reach the logged JSON.
        val reporter = DataMonitorReporter(null, "reward") { it.put("ad_id", 7) }
        DataMonitorReporter.report(reporter, "data_error", JSONObject().put("page", "end").put("data_type", "x"),
            JSONObject().put("code", 3))

        val event = events("errorEvents").single()
        assertEquals(7, event.getInt("ad_id"))
        assertEquals("end", event.getString("page"))
        // data_type comes from the reporter, replacing the "x" in the data passed in.
        assertEquals("reward", event.getString("data_type"))
        assertEquals(3, event.getJSONObject("data_error").getInt("code"))
    }

    @Test
    fun resolvePathWalksJsonMapsAndNodes() {
        val node = object : PathNode {
            override fun resolve(path: String) = "rest:$path"
        }
        val data = JSONObject().put("a", mapOf("b" to JSONObject().put("c", 5), "n" to node))

        // Empty segments are skipped: "a..b.c" reads a, b, then c and yields 5.
        assertEquals(5, JsonPathResolver.resolvePath(data, "a..b.c"))
        // Once a PathNode is reached, the rest of the path, "x.y", is handed to it.
        assertEquals("rest:x.y", JsonPathResolver.resolvePath(data, "a.n.x.y"))
        // A missing key ends in null, not an exception.
        assertNull(JsonPathResolver.resolvePath(data, "a.b.missing"))
    }

    @Test
    fun errorCodesMapToKwaiErrors() {
        val invalid = KwaiErrorMapper.fromCode(400, "bad slot")
        assertEquals(KwaiError.INVALID_REQUEST.errorCode, invalid.errorCode)
        assertEquals("bad slot", invalid.detailError)
        // 500 and -1 give the shared NETWORK_ERROR instance, while 400 gets an error carrying the
        // detail text.
        assertSame(KwaiError.NETWORK_ERROR, KwaiErrorMapper.fromCode(500, null))
        assertSame(KwaiError.NETWORK_ERROR, KwaiErrorMapper.fromCode(-1, null))
        assertSame(KwaiError.INTERNAL_ERROR, KwaiErrorMapper.fromCode(1000001, null))
        // A code with no mapping, such as 404, gives UNKNOWN.
        assertSame(KwaiError.UNKNOWN, KwaiErrorMapper.fromCode(404, null))
    }

    class Step(val name: String, val order: MutableList<String>, val error: Throwable? = null) : ProcessStep<ProcessInput, Any> {
        override val tag = name

        override fun start(context: ProcessContext, callback: ProcessCallback) {
            order.add(name + if (ThreadUtils.isMainThread()) "@main" else "")
            // One state is shared along the chain, so payload always holds the full order so far.
            context.state = (context.state ?: ProcessState()).apply { payload = order.toList() }
            callback.onComplete(context.state, error)
        }
    }

    private fun runChain(executor: TaskExecutor?, vararg steps: Step): Pair<Any?, Throwable?> {
        val chain = ProcessChain<ProcessInput, Any>(executor)
        steps.forEach { chain.addStep(it) }
        // The latch waits for the callback, which may come from another thread; five seconds bound
        // the wait.
        val done = CountDownLatch(1)
        var result: Pair<Any?, Throwable?>? = null
        chain.start(ProcessContext(), object : ProcessCallback {
            override fun onComplete(state: ProcessState?, error: Throwable?) {
                result = state?.payload to error
                done.countDown()
            }
        })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun chainRunsStepsInOrderAndOffMainWithExecutor() {
        val order = mutableListOf<String>()
        // With no executor, steps run on the main thread.
        assertEquals(listOf("a@main", "b@main") to null, runChain(null, Step("a", order), Step("b", order)))

        val offMain = mutableListOf<String>()
        // Given an executor, steps do not report the main thread, even though this executor runs
        // each task inline.
        assertEquals(listOf("a", "b") to null, runChain({ it.run() }, Step("a", offMain), Step("b", offMain)))
    }

    @Test
    fun chainStopsAtStepError() {
        val order = mutableListOf<String>()
        val failure = IllegalStateException("no fill")
        // An error from step a ends the chain: b never runs, and the callback gets a's payload
        // with that error.
        assertEquals(listOf("a@main") to failure, runChain(null, Step("a", order, failure), Step("b", order)))
        assertEquals(listOf("a@main"), order)
    }

    @Test
    fun requestIdJoinsAppDeviceUuidAndSnapshot() {
        // The id is Base64 of four parts joined by "#": app id, device id, UUID, number.
        fun parts() = String(Base64.decode(RequestIdGenerator.generateRequestId("dev"), Base64.DEFAULT)).split("#")
        val plain = parts()
        // With no SdkConfig the app id part is empty.
        assertEquals("", plain[0])
        assertEquals("dev", plain[1])
        UUID.fromString(plain[2])
        assertTrue(plain[3].toLong() > 0)

        SdkHolder.config = SdkConfig("app1")
        // The finally clears the global config so other tests see no app id.
        try {
            assertEquals("app1", parts()[0])
        } finally {
            SdkHolder.config = null
        }
    }

    @Test
    fun bidWinAndLoseReachBidEvents() {
        val controller = RewardBidController(RewardData("t1", AdInfo(42, "info")))
        controller.sendBidWin()
        controller.sendBidLose()

        val sent = events("bidEvents")
        // Win logs event type 1301 and lose logs 1302, in call order.
        assertEquals(listOf(1301, 1302), sent.map { it.getInt("event_type") })
        sent.forEach {
            assertEquals("t1", it.getString("track_id"))
            // Both events carry the track id and the creative id from AdInfo.
            assertEquals(42L, it.getLong("creative_id"))
        }
    }

    @Test
    fun rewardPageTimesShowFailureAndClose() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        var closed = false
        var failure: KwaiError? = null
        val fragment = KwaiRewardFragment()
        fragment.presenter.model = RewardModel("t9", 77, object : RewardAdListener {
            override fun onAdClose() {
                closed = true
            }

            override fun onAdShowFailed(error: KwaiError) {
                failure = error
            }
        })
        controller.get().fragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Robolectric's sleep moves the shadow clock exactly, so the shown time is 3000 ms at
        // pause.
        android.os.SystemClock.sleep(3000)
        controller.pause()
        assertEquals(3000L, fragment.presenter.totalDuration)

        // A 400 failure shows the empty view, logs a failed page event and maps to INVALID_REQUEST
        // with the message as detail.
        fragment.presenter.onShowFailed(400, "no fill")
        assertEquals(View.VISIBLE, fragment.rewardEmptyView!!.visibility)
        val event = events("pageEvents").single()
        assertEquals(0, event.getInt("success"))
        assertEquals("no fill", event.getString("msg"))
        assertEquals("t9", event.getString("track_id"))
        assertEquals(77L, event.getLong("creative_id"))
        assertEquals(KwaiError.INVALID_REQUEST.errorCode, failure!!.errorCode)
        assertEquals("no fill", failure!!.detailError)
        assertTrue(ShadowLog.getLogsForTag("pageEvents").single().msg.startsWith("alliance_page_show_finish "))

        // Destroying the activity closes the ad and clears the model.
        controller.stop().destroy()
        assertTrue(closed)
        assertNull(fragment.presenter.model)
    }

    @Test
    fun trackLoggerAppendsTrackId() {
        AdLogs.logger.logDebug("t1", "shown")
        AdLogs.logger.logWarning(null, "late")
        // Each message gets ", trackId: " appended; a null track id prints as "null".
        assertEquals(listOf("shown, trackId: t1", "late, trackId: null"), ShadowLog.getLogsForTag("AdLogs").map { it.msg })
    }

    @Test
    fun versionNamesCompare() {
        // A trailing dot is ignored, yet 1.0 ranks above 1, unlike compareVersion, which treats
        // 1.2 and 1.2.0 as equal.
        assertEquals(0, VersionComparator.compareVersionNames("1.2.", "1.2"))
        assertEquals(1, VersionComparator.compareVersionNames("1.0", "1"))
        assertEquals(1, VersionComparator.compareVersionNames("1.10", "1.9"))
        // Non-numeric parts still give an order: "1.a" sorts before "1.b".
        assertTrue(VersionComparator.compareVersionNames("1.a", "1.b") < 0)
    }
}
