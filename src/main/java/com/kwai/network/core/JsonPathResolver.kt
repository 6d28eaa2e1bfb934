package com.kwai.network.core

import org.json.JSONObject

object JsonPathResolver {
    /**
     * Walks a dot path such as "a.b.c" through JSONObject and Map levels. Empty segments are
     * skipped, so "a..b" acts like "a.b". A missing key, or a path that goes on past a leaf value,
     * gives null.
     */
    fun resolvePath(obj: Any?, path: String?): Any? {
        if (obj == null) {
            return null
        }
        if (path.isNullOrEmpty()) {
            return obj
        }

        var current: Any? = obj
        var start = 0
        val len = path.length
        while (start < len && current != null) {
            // A PathNode takes over and resolves the whole remaining path itself.
            if (current is PathNode) {
                return current.resolve(path.substring(start))
            }
            var end = path.indexOf('.', start)
            val key: String
            if (end < 0) {
                key = path.substring(start)
                start = len
            } else {
                key = path.substring(start, end)
                start = end + 1
            }
            if (key.isEmpty()) {
                continue
            }
            current = when (current) {
                is JSONObject -> current.opt(key)
                is Map<*, *> -> current[key]
                else -> null
            }
        }
        return current
    }
}
