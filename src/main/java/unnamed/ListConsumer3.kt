/*
 * Wraps a callback and forwards each list of chat promo offers to it unchanged.
 */
package unnamed

class ListConsumer3(val callback: Function1<List<AstrologerChatPromoOffer>, Unit>) : Function1<List<AstrologerChatPromoOffer>, Unit> {

    override fun invoke(list: List<AstrologerChatPromoOffer>) {
        callback.invoke(list)
    }
}
