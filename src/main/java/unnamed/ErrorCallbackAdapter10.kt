/*
 * Adapts an ErrorConsumer to a (Throwable) -> Unit by passing each error straight on.
 */
package unnamed

import kotlin.Unit

// Error callbacks
class ErrorCallbackAdapter10(private val callback: ErrorConsumer)
    : Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {
    callback(e)
  }
}
