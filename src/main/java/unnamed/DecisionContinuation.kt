/*
 * Settles the race between a result arriving and the caller suspending through the atomic
 * _decision field. Whichever of onResult (also reached via onCompleted) or awaitResult first moves
 * it out of UNDECIDED decides the path. If the result came first, awaitResult returns it directly,
 * or throws its cause when it is a FailedState. If the caller suspended first, onResult resumes
 * the intercepted continuation.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

private const val UNDECIDED = 0
private const val SUSPENDED = 1
private const val RESUMED = 2

class DecisionContinuation<T>(
    continuation: Continuation3<T>,
    context: CoroutineContext
) : CoroutineResumeSubscriber<T>(continuation, context) {
    @Volatile
    private var _decision = UNDECIDED

    override fun onResult(state: Any?) {
        while (true) { // lock-free loop on state
            val decision = _decision // volatile read
            when (decision) {
                // The result arrived before suspension, so awaitResult will read it synchronously.
                UNDECIDED -> if (DECISION_UPDATER.compareAndSet(this, UNDECIDED, RESUMED)) return
                SUSPENDED -> return resumeCancellable(continuation.intercepted(), toResult(state), null)
                else -> error("Already resumed")
            }
        }
    }

    override fun onCompleted(state: Any?) {
        onResult(state)
    }

    fun awaitResult(): Any? {
        while (true) { // lock-free loop on state
            val decision = this._decision // volatile read
            when (decision) {
                UNDECIDED -> if (DECISION_UPDATER.compareAndSet(this, UNDECIDED, SUSPENDED))
                    return COROUTINE_SUSPENDED
                RESUMED -> {
                    val state = unwrapState(currentState())
                    if (state is FailedState) throw state.cause
                    return state
                }
                else -> error("Already suspended")
            }
        }
    }

    companion object {
        /**
         * The updater only works while _decision stays a volatile Int field with exactly this
         * name.
         */
        val DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater<DecisionContinuation<*>>(
            DecisionContinuation::class.java, "_decision")
    }
}
