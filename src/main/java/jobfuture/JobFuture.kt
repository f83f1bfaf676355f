/*
 * Adapts a coroutine job to the ListenableFuture interface by mirroring the job's outcome into an
 * internal settable future. Every future method delegates to that settable future, while the
 * completion handler registered at construction maps cancellation and failure onto it.
 */
package jobfuture

import ja.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import s4.SettableFuture
import xk.CoroutineJob
import xk.JobImpl

class JobFuture<T>(private val job: CoroutineJob) : ListenableFuture<T> {
    private val underlying = SettableFuture<T>()

    init {
        // The cast throws ClassCastException unless the job is a JobImpl.
        job as JobImpl
        job.invokeOnCompletion { throwable ->
            when {
                // Normal completion requires the result to be set already; otherwise require
                // throws IllegalArgumentException.
                throwable == null -> require(underlying.isDone)
                throwable is CancellationException -> {
                    underlying.cancel(true)
                }
                else -> {
                    // Listeners see the wrapped cause when there is one, else the throwable
                    // itself.
                    val cause = throwable.cause
                    if (cause != null) {
                        underlying.setException(cause)
                    } else {
                        underlying.setException(throwable)
                    }
                }
            }
        }
    }

    override fun isCancelled(): Boolean = underlying.isCancelled()
    override fun addListener(listener: Runnable, executor: Executor) {
        underlying.addListener(listener, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = underlying.cancel(mayInterruptIfRunning)
    override fun get(): T {
        return underlying.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): T {
        return underlying.get(timeout, unit)
    }

    override fun isDone(): Boolean = underlying.isDone

}
