package unnamed

class ListConsumer3(val callback: Function1<List<AstrologerRemotePromoOffer2>, Unit>) : Function1<List<AstrologerRemotePromoOffer2>, Unit> {

    /**
     * Hands the same list straight to the wrapped callback, with no filtering or copying.
     */
    override fun invoke(list: List<AstrologerRemotePromoOffer2>) {
        callback.invoke(list)
    }
}
