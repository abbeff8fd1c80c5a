/*
 * Implements a one-argument function reference bound to an UpsalePresenter and its astrologer
 * offer details error method, so the reference can be passed wherever an untyped one-argument
 * function is expected.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class AstrologerOfferErrorHandler(presenter: UpsalePresenter) : FunctionReferenceImpl(
    1,
    presenter,
    UpsalePresenter::class.java,
    "onRequestAstrologerOfferDetailsError",
    "onRequestAstrologerOfferDetailsError(Ljava/lang/Throwable;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast throws ClassCastException if the argument is not a Throwable, and null fails it
        // as well.
        val throwable: Throwable = p1 as Throwable
        (receiver as UpsalePresenter).javaClass
        throwable.message
        return Unit
    }
}
