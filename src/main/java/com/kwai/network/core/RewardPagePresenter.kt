package com.kwai.network.core

import android.os.SystemClock
import android.view.View
import com.kwai.network.feature.reward.kwai.KwaiRewardFragment
import org.json.JSONObject

class RewardPagePresenter(view: KwaiRewardFragment) : PresenterBase(view) {
    var startTime = 0L
    var totalDuration = 0L
    var viewTimer: ViewTimer? = null

    override fun getTrackId(): String? {
        return model?.trackId
    }

    override fun onStart() {
        // startTime 0 means the page is not being timed.
        startTime = SystemClock.elapsedRealtime()
    }

    override fun onDestroy() {
        AdLogs.logger.logDebug(getTrackId(), "onDestroy")
        viewTimer?.release()
        (model as RewardModel?)?.let {
            it.listener?.onAdClose()
        }
        super.onDestroy()
    }

    override fun onShowFailed(errorCode: Int, message: String) {
        (view as KwaiRewardFragment?)?.rewardEmptyView?.visibility = View.VISIBLE
        AdLogs.logger.logWarning(model?.trackId, message)
        val creativeId = (model as RewardModel?)?.creativeId
        val trackId = model?.trackId
        val params = JSONObject()
        params.put("success", 0)
        params.put("msg", message)
        if (trackId != null) {
            params.put("track_id", trackId)
        }
        creativeId?.let {
            params.put("creative_id", it)
        }
        EventSinks.pageEvents.trackEvent("alliance_page_show_finish", params)
        (model as RewardModel?)?.listener?.onAdShowFailed(KwaiErrorMapper.fromCode(errorCode, message))
    }

    override fun onResume() {
        AdLogs.logger.logDebug(getTrackId(), "onResume")
        viewTimer?.resume()
        // Only set when not already timing, so onStart followed by onResume does not restart the
        // count.
        if (startTime <= 0L) {
            startTime = SystemClock.elapsedRealtime()
        }
    }

    override fun onPause() {
        AdLogs.logger.logDebug(getTrackId(), "onPause")
        viewTimer?.pause()
        // elapsedRealtime is monotonic. Resume at 1000 and pause at 4000 adds 3000 ms.
        if (startTime > 0) {
            totalDuration += SystemClock.elapsedRealtime() - startTime
            startTime = 0L
        }
    }
}
