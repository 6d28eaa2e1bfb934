package com.kwai.network.sdk.constant

/**
 * detailError is var, so changing it on a shared constant changes it for every user.
 */
class KwaiError(val errorCode: Int, var detailError: String) {
    companion object {
        @JvmField
        val INVALID_REQUEST = KwaiError(40001, "invalid request")

        @JvmField
        val NETWORK_ERROR = KwaiError(40002, "network error")

        @JvmField
        val INTERNAL_ERROR = KwaiError(40003, "internal error")

        @JvmField
        val UNKNOWN = KwaiError(40004, "unknown error")
    }
}
