package com.kwai.network.core

interface PresenterView

interface AdTrackHolder {
    val trackId: String?
}

abstract class BasePresenter<M>(var view: PresenterView?) {
    var model: M? = null

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    /**
     * Drops the view and model so the presenter no longer holds a destroyed screen; overrides
     * should call super.
     */
    open fun onDestroy() {
        view = null
        model = null
    }
}
