/*
 * A cancellation handler that disposes the held disposable on every invoke, whatever the cause is,
 * including null. toString shows the disposable.
 */
package unnamed

internal class DisposeOnCancel(
    val disposable: Disposable
) : BaseComponent2() {

    override fun invoke(cause: Throwable?): Unit =
        handleError(cause)

    override fun toString(): String =
        "DisposeOnCancel[$disposable]"

    override fun handleError(cause: Throwable?) {
        disposable.dispose()
    }
}
