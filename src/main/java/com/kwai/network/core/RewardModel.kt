package com.kwai.network.core

import com.kwai.network.sdk.constant.KwaiError

interface RewardAdListener {
    fun onAdClose()

    fun onAdShowFailed(error: KwaiError)
}

/**
 * listener may be null, so check it before every call.
 */
class RewardModel(override val trackId: String?, val creativeId: Long, val listener: RewardAdListener?) : AdTrackHolder
