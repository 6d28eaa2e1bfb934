package com.kwai.network.core

import org.json.JSONObject

object JsonMerger {
    /**
     * Copies every key of [source] into [target], overwriting what is there; a null source
     * changes nothing.
     */
    fun merge(target: JSONObject, source: JSONObject?) {
        // Keys missing from source stay in target as they were.
        source?.keys()?.forEach { key ->
            target.put(key, source.get(key))
        }
    }
}
