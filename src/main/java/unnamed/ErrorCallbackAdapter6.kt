/*
 * Adapts an untyped callback into a Throwable handler by casting its argument.
 */
package unnamed

private class ErrorCallbackAdapter6(
    private val errorCallback: (Throwable) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        errorCallback.invoke(p1 as Throwable)
    }
}
