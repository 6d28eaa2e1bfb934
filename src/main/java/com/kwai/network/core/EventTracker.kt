package com.kwai.network.core

import org.json.JSONObject

/**
 * An event sink. There is no server here: each event is written to the log under the sink's name.
 */
class EventTracker(val name: String) {
    /**
     * Logged at info level with the sink's name as tag, then the id and the JSON.
     */
    fun trackEvent(id: String, json: JSONObject) {
        AppLog.i(name, "$id $json")
    }
}

object EventSinks {
    val errorEvents = EventTracker("errorEvents")
    val pageEvents = EventTracker("pageEvents")
    val bidEvents = EventTracker("bidEvents")
}
