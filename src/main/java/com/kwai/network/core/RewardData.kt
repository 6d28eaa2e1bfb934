package com.kwai.network.core

/**
 * A reward's tracking id, which may be null, and the ad it came from.
 */
class RewardData(val trackId: String?, val adInfo: AdInfo)

class AdInfo(val creativeId: Long, val adTrackInfo: String?)
