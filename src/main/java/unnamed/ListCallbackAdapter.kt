/*
 * Forwards each list of chat promo offers unchanged to the wrapped callback.
 */
package unnamed

class ListCallbackAdapter(
    private val callback: (List<AstrologerChatPromoOffer>) -> Unit
) : (List<AstrologerChatPromoOffer>) -> Unit {
    override fun invoke(p1: List<AstrologerChatPromoOffer>) =
        callback(p1)
}
