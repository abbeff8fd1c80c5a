package unnamed

import kotlin.jvm.internal.Lambda

class ListResultHandler2(
    private val onResult: (List<AstrologerRemotePromoOffer2>) -> Unit
) : Lambda<Unit>(1), (List<AstrologerRemotePromoOffer2>) -> Unit {

    /**
     * Passes the list through unchanged; an empty list is forwarded too.
     */
    override fun invoke(invoke: List<AstrologerRemotePromoOffer2>) {
        onResult(invoke)
    }

}
