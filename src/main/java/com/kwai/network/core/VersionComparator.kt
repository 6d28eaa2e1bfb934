package com.kwai.network.core

import kotlin.math.sign

object VersionComparator {
    /**
     * Trailing empty parts are dropped, so "1.2." equals "1.2". When the shared parts match, the
     * longer version is greater, so "1.0" is greater than "1".
     */
    fun compareVersionNames(v1: String, v2: String): Int {
        val v1parts = v1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val v2parts = v2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // 比较版本号的每个部分
        var i = 0
        while (i < v1parts.size && i < v2parts.size) {
            if (v1parts[i] != v2parts[i]) {
                // Numeric parts return -1, 0 or 1. Non-numeric parts fall back to string
                // compareTo, which can return any magnitude.
                return try {
                    v1parts[i].toInt().compareTo(v2parts[i].toInt()).sign
                } catch (e: NumberFormatException) {
                    // 如果部分不是数字，转字符串比较
                    v1parts[i].compareTo(v2parts[i])
                }
            }
            i++
        }

        // 如果所有比较部分相同，比较长度
        return (v1parts.size - v2parts.size).sign
    }
}
