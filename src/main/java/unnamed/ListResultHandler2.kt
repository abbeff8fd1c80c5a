package unnamed

class ListResultHandler(
    private val onResult: (List<AstrologerRemotePromoOffer2>) -> Unit
) : LambdaBase(1), (List<AstrologerRemotePromoOffer2>) -> Unit {

    /**
     * Passes the list through unchanged; an empty list is forwarded too.
     */
    override fun invoke(invoke: List<AstrologerRemotePromoOffer2>) {
        onResult(invoke)
    }

}
