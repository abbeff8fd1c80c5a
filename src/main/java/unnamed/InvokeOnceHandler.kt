/*
 * Wraps a handler so the cause reaches it at most once, even when called repeatedly or from
 * several threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class InvokeOnceHandler(
    private val handler: (Throwable?) -> Unit
) : BaseComponent() {

    @Volatile
    private var _invoked = 0 // 0 - false, 1 - true
    override fun invoke(cause: Throwable?) = onCancel(cause)

    override fun onCancel(cause: Throwable?) {
        // The atomic swap from 0 to 1 lets exactly one caller through.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    companion object {
        private val invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(
                InvokeOnceHandler::class.java,
                "_invoked"
            )
    }
}
