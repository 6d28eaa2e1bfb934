package com.kwai.network.core

abstract class PresenterBase(view: PresenterView) : BasePresenter<AdTrackHolder>(view) {
    /**
     * May be null when no model is attached.
     */
    abstract fun getTrackId(): String?
    abstract fun onShowFailed(errorCode: Int, message: String)
}
