package com.kwai.network.sdk.loader.common.interf

/**
 * Reports the outcome of a bid: one call for a win, one for a loss.
 */
interface IKwaiBidController {
    fun sendBidWin()

    fun sendBidLose()
}
