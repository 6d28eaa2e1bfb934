package com.kwai.network.core

import android.os.SystemClock

/**
 * Measures how long a view is shown: resume starts, pause adds the elapsed time to the total,
 * release stops it for good.
 */
class ViewTimer {
    var total = 0L
    var resumedAt = 0L
    var running = false
    var released = false

    fun resume() {
        // A repeated resume keeps the first start time; after release nothing restarts the timer.
        if (!released && !running) {
            resumedAt = SystemClock.elapsedRealtime()
            running = true
        }
    }

    fun pause() {
        if (running) {
            // elapsedRealtime keeps counting in deep sleep and ignores clock changes.
            total += SystemClock.elapsedRealtime() - resumedAt
            running = false
        }
    }

    fun release() {
        pause()
        released = true
    }
}
