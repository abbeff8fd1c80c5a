/*
 * Casts its untyped argument to Throwable and hands it to onError.
 */
package unnamed

class ErrorCallback10(val onError: AstrologerOfferErrorHandler) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val throwable = p1 as Throwable
        onError.invoke(throwable)
    }
}
