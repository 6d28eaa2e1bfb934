package com.kwai.network.core

import android.os.SystemClock
import android.util.Base64
import java.util.UUID

object RequestIdGenerator {
    fun generateRequestId(deviceId: String?): String {
        // Parts are joined as "appId#deviceId#uuid#snapshot"; a missing appId or deviceId leaves
        // that part empty.
        val builder = StringBuilder().apply {
            append(SdkHolder.config?.appId ?: "")
            append("#").append(deviceId ?: "")
            append("#").append(UUID.randomUUID())
            append("#").append(RuntimeInfo.snapshot())
        }
        return try {
            // NO_WRAP keeps the id on one line, with no line breaks or trailing newline.
            Base64.encodeToString(builder.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the id is just the milliseconds since boot.
            SystemClock.elapsedRealtime().toString()
        }
    }
}
