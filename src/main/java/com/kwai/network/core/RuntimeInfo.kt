package com.kwai.network.core

object RuntimeInfo {
    /**
     * Wall-clock milliseconds as text, so it jumps if the device clock is changed.
     */
    fun snapshot(): String = System.currentTimeMillis().toString()
}
