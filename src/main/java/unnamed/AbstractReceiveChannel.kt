/*
 * Abstract data holder whose data is fixed to AppHelpers2.offerSuccessToken; subclasses implement
 * resumeWithClosed.
 */
package unnamed

public abstract class AbstractReceiveChannel<E> : kotlinx.coroutines.internal.a(), DataHolder<E> {
    final override val data: Any? get() = AppHelpers2.offerSuccessToken
    abstract fun resumeWithClosed(closed: ClosedSentinel<*>)
}
