package unnamed

class ListCallbackAdapter(
    private val callback: (List<AstrologerRemotePromoOffer2>) -> Unit
) : (List<AstrologerRemotePromoOffer2>) -> Unit {
    /**
     * Passes the list unchanged to the wrapped callback.
     */
    override fun invoke(p1: List<AstrologerRemotePromoOffer2>) =
        callback(p1)
}
