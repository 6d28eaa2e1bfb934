package com.kwai.network.core

/**
 * Data that resolves the rest of a dot path itself.
 */
interface PathNode {
    /**
     * Given only the rest of the path; may return null.
     */
    fun resolve(path: String): Any?
}
