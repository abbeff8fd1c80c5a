/*
 * Function object that forwards each list of promo offers unchanged to callback.
 */
package unnamed

class ListResultHandler5(val callback: (List<AstrologerChatPromoOffer>) -> Unit) : Function1<List<AstrologerChatPromoOffer>, Unit> {

    override fun invoke(offers: List<AstrologerChatPromoOffer>) {
        callback.invoke(offers)
    }
}
