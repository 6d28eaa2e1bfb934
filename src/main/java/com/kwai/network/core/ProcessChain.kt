package com.kwai.network.core

import android.util.Log
import java.util.LinkedList

class ProcessChain<T : ProcessInput?, R>(val executor: TaskExecutor?) : ProcessStep<T, R> {
    val steps: MutableList<ProcessStep<T, R>> = LinkedList()

    var context: ProcessContext? = null

    var current: ProcessStep<T, R>? = null

    @Volatile var running = false

    override val tag: String
        get() = "AdProcess-" + "AdProcessChained"

    /**
     * Steps run in the order they were added. The chain keeps no copy of the steps, so it runs
     * once.
     */
    override fun start(context: ProcessContext, callback: ProcessCallback) {
        this.context = context
        runNext(steps.iterator(), context, callback)
    }

    fun addStep(step: ProcessStep<T, R>?) {
        if (step != null) {
            steps.add(step)
        }
    }

    fun runNext(iterator: MutableIterator<ProcessStep<T, R>>, context: ProcessContext, callback: ProcessCallback) {
        if (iterator.hasNext()) {
            current = iterator.next()
            // The executor passed in only decides whether to hop off the main thread; the work
            // itself goes to ThreadUtils.executor.
            if (executor != null) {
                // On the main thread the step is moved to the worker executor, otherwise it runs inline
                if (ThreadUtils.isMainThread()) {
                    ThreadUtils.executor.submit(Runnable {
                        doProcessing(context, callback, iterator)
                    })
                } else {
                    doProcessing(context, callback, iterator)
                }
            } else {
                doProcessing(context, callback, iterator)
            }
        } else {
            // The callback runs before state payload and error are cleared, so it still sees them.
            // Steps are cleared last.
            callback.onComplete(this.context?.state, null)
            context.state?.apply {
                payload = null
                error = null
            }
            steps.clear()
        }
    }

    fun doProcessing(context: ProcessContext, callback: ProcessCallback, iterator: MutableIterator<ProcessStep<T, R>>) {
        Log.d(tag, "doProcessing isMainThread:${if (executor != null) ThreadUtils.isMainThread() else null}")
        current?.start(context, ProcessCallbackImpl(this, callback, context, iterator))
    }
}
