package com.kwai.network.core

import com.kwai.network.sdk.loader.common.interf.IKwaiBidController

/**
 * Bid win and lose share one report path and differ only by event code; no extra parameters are
 * sent.
 */
class RewardBidController(
    val rewardData: RewardData
    ) : IKwaiBidController {

    override fun sendBidWin() {
        AdLogs.logger.logDebug(rewardData.trackId, "sendBidWin")
        reportBidEvent(1301)
    }

    override fun sendBidLose() {
        AdLogs.logger.logDebug(rewardData.trackId, "sendBidLose")
        reportBidEvent(1302)
    }

    fun reportBidEvent(eventType: Int) {
        BidEventReporter.report(rewardData.trackId, rewardData.adInfo.creativeId, eventType, rewardData.adInfo.adTrackInfo, HashMap())
    }
}
