/*
 * Starts loading a value in the background at construction and lets callers read it synchronously,
 * blocking until the load finishes if needed. A loader failure other than cancellation becomes
 * defaultOnError. set may override the value at any time, and once a value is present the finished
 * preload does not overwrite it; every write goes through lock.
 */
package io.intercom.android.sdk.utilities

import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PreloadedValue<T : Any>(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    private val defaultOnError: () -> T,
    private val loader: suspend () -> T,
) {

    @Volatile
    private var value: T? = null
    private val lock = Any()

    private val preload = scope.async(dispatcher) {
        try {
            loader()
        } catch (e: CancellationException) {
            // Rethrown so cancellation of the scope propagates instead of turning into a default
            // value.
            throw e
        } catch (e: Exception) {
            defaultOnError()
        }
    }

    init {
        // Store the preloaded result unless a value was already set.
        scope.launch(dispatcher) {
            val loaded = preload.await()
            synchronized(lock) {
                if (value == null) {
                    value = loaded
                }
            }
        }
    }

    internal fun get(): T {
        // Fast path with no locking once a value is cached.
        value?.let { return it }
        try {
            // Blocks the caller until the preload finishes.
            val loaded = runBlocking(EmptyCoroutineContext) { preload.await() }
            synchronized(lock) {
                return value ?: loaded.also { value = it }
            }
        } catch (e: InterruptedException) {
            // Restores the interrupt flag and returns the default without caching it, so a later
            // call can still get the loaded value.
            Thread.currentThread().interrupt()
            return defaultOnError()
        } catch (e: Exception) {
            synchronized(lock) {
                // Other failures, such as a cancelled preload, cache the default unless set ran
                // meanwhile.
                return value ?: defaultOnError().also { value = it }
            }
        }
    }

    internal fun set(value: T) {
        synchronized(lock) {
            this.value = value
        }
    }
}
