package com.kwai.network.core

object AdLogs {
    /**
     * One shared logger whose tag is always AdLogs.
     */
    val logger = object : TrackLogger() {
        override fun getTag() = "AdLogs"
    }
}
