package com.kwai.network.core

/**
 * Log lines read "<message>, trackId: <id>"; a null id or message prints as "null".
 */
abstract class TrackLogger {
    abstract fun getTag(): String

    fun logDebug(trackId: String?, message: String?) {
        AppLog.d(getTag(),"$message, trackId: $trackId")
    }

    fun logWarning(trackId: String?, message: String?) {
        AppLog.w(getTag(),"$message, trackId: $trackId")
    }

    fun logError(trackId: String?, message: String?, tr: Throwable) {
        AppLog.e(getTag(),"$message, trackId: $trackId", tr)
    }
}
