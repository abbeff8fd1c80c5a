/*
 * Abstract callable taking an optional Throwable; subclasses supply invoke for use as a
 * (Throwable?) -> Unit.
 */
package unnamed

abstract class CancelHandler : kotlinx.coroutines.internal.a(), Function1<Throwable?, Unit> {
    abstract override fun invoke(cause: Throwable?)
}
