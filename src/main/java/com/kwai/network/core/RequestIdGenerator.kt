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
            val requestIdRaw = builder.toString()
            val requestIdEnc = requestIdRaw.toByteArray(Charsets.UTF_8).let {
                // Base64.DEFAULT wraps long output and ends with a newline.
                Base64.encodeToString(it, Base64.DEFAULT)
            }
            requestIdEnc
        } catch (ignore: Exception) {
            ignore.printStackTrace()
            // On failure the id is just the milliseconds since boot.
            SystemClock.elapsedRealtime().toString()
        }
    }
}
