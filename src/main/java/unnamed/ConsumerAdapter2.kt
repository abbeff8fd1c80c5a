/*
 * Wraps an OfferDetailsSuccessHandler as a plain function and hands each offer-details result
 * straight to it.
 */
package unnamed

class ConsumerAdapter2(
    private val callback: OfferDetailsSuccessHandler
) : (AstrologerOfferDetails) -> Unit {

    override fun invoke(result: AstrologerOfferDetails) {
        callback.invoke(result)
    }
}
