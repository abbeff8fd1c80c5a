/*
 * Handles a cancellation cause in one of two modes chosen by an integer. Mode 0 cancels a held
 * Future, and any other mode passes the cause to a held function. invoke forwards to handleError,
 * and toString names the mode.
 */
package unnamed

import java.util.concurrent.Future

class CancellableHandler(
    private val handler: Any,
    private val mode: Int
) : BaseComponent2() {

    override fun invoke(p1: Throwable?) {
        handleError(p1)
    }

    override fun handleError(cause: Throwable?) {
        when (this.mode) {
            0 -> {
                // Mode 0 cancels only when a cause is present, and it passes false so a task that
                // is already running is not interrupted. A null cause does nothing.
                if (cause != null) (this.handler as Future<*>).cancel(false) else Unit
            }
            else -> {
                (this.handler as Function1<Throwable?, Unit>).invoke(cause)
            }
        }
    }

    override fun toString(): String {
        return when (this.mode) {
            0 -> "CancelFutureOnCancel[${this.handler}]"
            else -> "InvokeOnCancel[${this.handler::class.java.simpleName}@${ResourceUtils.identityHex(this)}]"
        }
    }
}
