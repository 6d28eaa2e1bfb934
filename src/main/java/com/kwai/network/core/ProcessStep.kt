package com.kwai.network.core

import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

interface ProcessInput

typealias TaskExecutor = Executor

interface ProcessStep<T, R> {
    val tag: String

    fun start(context: ProcessContext, callback: ProcessCallback)
}

class ProcessState {
    var payload: Any? = null
    var error: Throwable? = null
}

class ProcessContext {
    var state: ProcessState? = null
}

interface ProcessCallback {
    fun onComplete(state: ProcessState?, error: Throwable?)
}

/**
 * Handed to each step: an error goes to the caller's callback and stops the chain, otherwise the
 * next step runs.
 */
class ProcessCallbackImpl<T : ProcessInput?, R>(
    val chain: ProcessChain<T, R>,
    val callback: ProcessCallback,
    val context: ProcessContext,
    val iterator: MutableIterator<ProcessStep<T, R>>
) : ProcessCallback {
    /**
     * An error ends the chain at once and no later step starts.
     */
    override fun onComplete(state: ProcessState?, error: Throwable?) {
        if (error != null) {
            callback.onComplete(state, error)
        } else {
            // No error, so the shared iterator moves on; each step must report once or the chain
            // stalls.
            chain.runNext(iterator, context, callback)
        }
    }
}

object ThreadUtils {
    /**
     * Cached pool: threads are made as needed and reused, with no bound on how many run at once.
     */
    val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * True only on the UI thread, whose looper is the main one.
     */
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
