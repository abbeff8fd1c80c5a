/*
 * Shared no-op handle with no parent job: disposing does nothing, and child cancellations are
 * never accepted.
 */
package unnamed

internal object NonDisposableHandle : DisposableHandle, ChildHandle {
    override val parent: Job? get() = null
    override fun dispose() {}
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
