/*
 * A coroutine subscriber which, when run as a Runnable, cancels itself with a timeout reason
 * naming timeMillis; F() appends timeMillis to its description.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class do9<U, T : U>(@JvmField val timeMillis: Long,
                             uCont: Continuation<T>) : CoroutineResumeSubscriber<T>(uCont, uCont.context),
    Runnable {

    override fun run() {

        cancelWith(CancellationWithReason("Timed out waiting for $timeMillis ms", this))
    }

    override fun F(): String {

        return "${super.F()}(timeMillis=$timeMillis)"
    }
}
