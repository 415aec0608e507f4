/*
 * Resumes a dispatched coroutine as a scheduler task. run installs the continuation's thread
 * context, gets the stored state from the subclass through takeState, and resumes the continuation
 * in one of three ways: with a value, with an exception, or with a cancellation cause when the job
 * is no longer active. Subclasses supply delegate and takeState, and may override the result
 * extractors and onCancellation. Any throwable that escapes resumption or taskContext.afterTask
 * goes to handleFatalException, which wraps it in CrashException and reports it to the coroutine
 * exception handler of the delegate's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR", "EQUALS_MISSING")
package app.coroutine

import app.errors.CrashException
import app.views.ViewFinder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * resumeMode is passed to ViewFinder.isCancellableMode, which decides whether an inactive Job
 * turns a successful state into a cancellation.
 */
abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : Task() {

    abstract val delegate: Continuation<T>

    /**
     * Called once per run, before the result is extracted; its return value is what
     * getExceptionalResult and getSuccessfulResult inspect.
     */
    abstract fun takeState(): Any?

    open fun onCancellation(state: Any?, cause: Throwable) {}

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * Only a CompletedExceptionally state yields a cause; any other state, including null, is
     * treated as success.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    fun handleFatalException(exception: Throwable?, reason: Throwable?) {
        if (exception === null && reason === null) return
        // When both steps failed, the resumption error becomes the cause and the afterTask error
        // is attached to it as suppressed.
        if (exception !== null && reason !== null) exception.addSuppressed(reason)
        val cause = exception ?: reason
        val finalException = CrashException(
            "Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(this.delegate.context, finalException)
    }

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // delegate must be a DispatchedContinuation; any other type throws ClassCastException,
            // which the outer catch reports as fatal.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            // An undispatched completion decides itself whether the thread context may be restored
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val state = takeState()
                val exception = getExceptionalResult(state)

                // The job is consulted only for a successful state; an exceptional state is
                // delivered unchanged even if the job was cancelled.
                val job = if (exception == null && ViewFinder.isCancellableMode(resumeMode)) continuation.context[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // The context is restored unless an undispatched completion exists and reports
                // that it will restore the context itself.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // afterTask runs even when resumption threw, and its own failure is captured rather
            // than replacing the first one.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

}
