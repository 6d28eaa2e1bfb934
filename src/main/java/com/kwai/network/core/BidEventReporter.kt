package com.kwai.network.core

import org.json.JSONObject

object BidEventReporter {
    fun report(trackId: String?, creativeId: Long, eventType: Int, adTrackInfo: String?, params: Map<String, Any>) {
        // Fixed keys go in last and overwrite same-named params; a null value removes its key.
        val event = JSONObject(params)
            .put("track_id", trackId)
            .put("creative_id", creativeId)
            .put("event_type", eventType)
            .put("ad_track_info", adTrackInfo)
        EventSinks.bidEvents.trackEvent("bid", event)
    }
}
