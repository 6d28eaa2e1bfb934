package com.kwai.network.core

import com.kwai.network.sdk.constant.KwaiError

class KwaiErrorMapper private constructor() {

    companion object {
        @JvmField
        val ERROR_MAP = hashMapOf(
                400 to KwaiError.INVALID_REQUEST,
                500 to KwaiError.NETWORK_ERROR,
                -1 to KwaiError.NETWORK_ERROR,
        )

        @JvmStatic
        fun fromCode(errorCode: Int, message: String?): KwaiError {
            val error = ERROR_MAP[errorCode]
            if (error != null) {
                if (error.errorCode == KwaiError.INVALID_REQUEST.errorCode) {
                    if (!message.isNullOrEmpty()) {
                        return KwaiError(error.errorCode, message)
                    }
                }
                return error
            }
            if (errorCode > 1000000) {
                return KwaiError.INTERNAL_ERROR
            }
            return KwaiError.UNKNOWN
        }
    }

}
