package com.kwai.network.core

object SdkHolder {
    /**
     * Null until the SDK is set up.
     */
    var config: SdkConfig? = null

    /**
     * Text that is not a number, or is out of Int range, gives 0: "12" gives 12, "x" gives 0.
     */
    fun parseIntSafely(s: String): Int = s.toIntOrNull() ?: 0
}

class SdkConfig(val appId: String?)
