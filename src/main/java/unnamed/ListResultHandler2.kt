/*
 * Forwards each list of astrologer chat promo offers unchanged to the given callback.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListResultHandler2(
    private val onResult: (List<AstrologerChatPromoOffer>) -> Unit
) : Lambda<Unit>(1), (List<AstrologerChatPromoOffer>) -> Unit {

    override fun invoke(invoke: List<AstrologerChatPromoOffer>) {
        onResult(invoke)
    }

}
