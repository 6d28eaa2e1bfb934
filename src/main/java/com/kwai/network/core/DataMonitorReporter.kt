package com.kwai.network.core

import com.kwai.network.library.datamonitor.bean.DataCheckRuleMap
import org.json.JSONObject

/**
 * Rules are read once, when the reporter is built.
 */
class DataMonitorReporter(val target: Any?, val dataTypeKey: String, val callback: ((JSONObject) -> Unit)?) {
    val rules: DataCheckRuleMap = RuleRepository.instance.getRuleMap()

    companion object {
        @JvmStatic
        fun report(reporter: DataMonitorReporter, eventId: String, params: JSONObject, error: JSONObject) {
            val message = JSONObject()
            reporter.callback?.invoke(message)
            JsonMerger.merge(message, params)
            // Written after the callback and params are merged, so these two keys always hold the
            // type key and the error.
            message.put("data_type", reporter.dataTypeKey)
            message.put("data_error", error)
            AppLog.i("AdDataMonitor", "onErrorDetected eventId:$eventId, message:$message")
            EventSinks.errorEvents.trackEvent(eventId, message)
        }
    }
}
